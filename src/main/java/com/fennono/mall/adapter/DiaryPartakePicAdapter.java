/*
 * Shows a list of image URLs. Each string is loaded into the row's iv view with Glide under the
 * application context, with no transformation or placeholder. Paging comes from LoadMoreModule,
 * and the adapter keeps no state of its own.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class DiaryPartakePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public DiaryPartakePicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String bean) {
        // Binding to the application context ties the request to the app's lifecycle, not to the
        // hosting screen's.
        Glide.with(MainApplication.getInstance()).load(bean).into((ImageView) helper.getView(R.id.iv));

    }
}
