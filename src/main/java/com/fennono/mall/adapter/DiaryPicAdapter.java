/*
 * Shows a list of image URLs as center-cropped thumbnails with rounded corners in each row's iv
 * view. Each bind builds a Glide transformation chain and applies it to that row's load. Rows
 * share no state, and paging support comes from LoadMoreModule.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DiaryPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public DiaryPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String bean) {
        // Rebuilt on every bind. The corner radius is AdaptScreenUtils.pt2Px(10.0F) with a margin of 0, and it
        // applies to all four corners.
        MultiTransformation transformation =
                new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(10.0F), 0,
                        RoundedCornersTransformation.CornerType.ALL));
        // MultiTransformation runs its parts in the order given. The bitmap is first cropped to
        // fill the view, and then its corners are rounded on the cropped result.
        Glide.with(MainApplication.getInstance()).load(bean).apply(RequestOptions.bitmapTransform(transformation)).into((ImageView) helper.getView(R.id.iv));

    }
}
