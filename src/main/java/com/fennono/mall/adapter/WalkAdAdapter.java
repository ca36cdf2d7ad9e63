/*
 * Shows each PicBean.DataBean image in one ImageView, centre-cropped and then rounded through
 * Glide.
 */
package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WalkAdAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The layout must contain an ImageView with id iv, which convert loads into.
     */
    public WalkAdAdapter( int layoutResId, @Nullable List<PicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PicBean.DataBean item) {
        // This is built again on every bind. It combines CenterCrop with rounded corners of AdaptScreenUtils.pt2Px(5.0F) on
        // all four corners and a margin of 0.
        MultiTransformation<Bitmap> mTransformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5.0F),
                        0, RoundedCornersTransformation.CornerType.ALL));
        // Glide is bound to the application instance, so the request does not follow an activity
        // or fragment lifecycle. bitmapTransform runs the crop first and then rounds the cropped
        // bitmap.
        Glide.with(MainApplication.getInstance()).load(item.getImg()).apply(RequestOptions.bitmapTransform(mTransformation)).into((ImageView) holder.getView(R.id.iv));

    }

}
