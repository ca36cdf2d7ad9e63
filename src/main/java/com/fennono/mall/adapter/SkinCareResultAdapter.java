/*
 * Binds each search-result entry to a row: the read count and title go into text views, and Glide
 * loads the cover URL into an image view. Glide uses the application instance as its context, so
 * the load is not tied to an activity lifecycle.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class SkinCareResultAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public static final String TAG = "BeautySecretAdapter";

    public SkinCareResultAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchResultBean.DataBean item) {
        // Appending "" turns the read count into text, so it goes to the CharSequence setText
        // overload.
        helper.setText(R.id.tv_watched,item.getRead_num()+"").setText(R.id.tv_title, item.getTitle());
        Glide.with(MainApplication.getInstance()).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_cover));


    }
}
