/*
 * Binds category beans into list rows, writing each name into the single tv text view and logging
 * a debug line under the TAG constant on each bind.
 */
package com.fennono.mall.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MbCategoryBean;
import com.fennono.mall.R;

import java.util.List;

public class MbCategoryAdapter extends BaseQuickAdapter<MbCategoryBean, BaseViewHolder> implements LoadMoreModule {

    public MbCategoryAdapter(int layoutResId, @Nullable List<MbCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MbCategoryBean itemData) {
        // Fires for every row bound, including rebinds of recycled views while scrolling.
        Log.d(TAG, "convert: ");
        helper.setText(R.id.tv,itemData.getName());
    }
    public static final String TAG = "MbCategoryAdapter";
}
