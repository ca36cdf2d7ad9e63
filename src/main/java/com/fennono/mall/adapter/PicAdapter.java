/*
 * Shows a list of image URLs as pictures that are center-cropped and rounded on every corner. Each
 * one is loaded with Glide into its row's iv, against the application instance and not any
 * screen's lifecycle.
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

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public PicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5.0F)));
        // The rounded corners apply to all four corners, with radius AdaptScreenUtils.pt2Px(5.0F) and a margin of 0.
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        // CenterCrop runs before the rounding in the chain, so the corners are cut on the already
        // cropped bitmap and line up with the view's edges. bitmapTransform applies the whole
        // chain as a single transform.
        Glide.with(MainApplication.getInstance()).load(item).apply(RequestOptions.bitmapTransform(transformation)).into((ImageView) holder.getView(R.id.iv));
    }
}
