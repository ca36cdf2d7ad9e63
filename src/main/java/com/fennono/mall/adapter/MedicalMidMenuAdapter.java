/*
 * Binds menu entries by loading each entry's image into the iv view. A listener is attached to the
 * Glide request, and a low-resolution thumbnail is shown while the full image loads. No text is
 * bound.
 */
package com.fennono.mall.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MedicalMidMenuAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MedicalMidMenuAdapter(int layoutId, @Nullable List<PicBean.DataBean> pagerDatas) {
        super(layoutId, pagerDatas);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, PicBean.DataBean item) {
        // thumbnail(0.1f) loads the same image at a tenth of the target size alongside the main
        // request and shows it until the full-size load completes.
        Glide.with(MainApplication.getInstance()).load(item.getImg()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false tells Glide the failure was not consumed, so its normal error
                // handling still runs.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide place the drawable into the ImageView itself;
                // returning true would leave that to the listener.
                return false;
            }
        }).thumbnail(0.1f).into((ImageView) helper.getView(R.id.iv));
    }
}
