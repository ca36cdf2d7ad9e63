/*
 * Loads each picture record's host_url into the row's image view with Glide, and serves as the
 * inner adapter of MyDiaryPicAdapter.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyDiaryPicBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyDiaryPicsAdapter extends BaseQuickAdapter<MyDiaryPicBean.ResultBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MyDiaryPicsAdapter(int layoutResId, @Nullable List<MyDiaryPicBean.ResultBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyDiaryPicBean.ResultBean.DataBeanX.DataBean item) {
        // The request is bound to the application instance, so the load is not tied to an activity
        // or fragment lifecycle and is not paused or cancelled with it.
        Glide.with(MainApplication.getInstance())
                .load(item.getHost_url()).into((ImageView) helper.getView(R.id.iv));
    }
}
