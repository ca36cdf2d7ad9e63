/*
 * Shows review photos as center-cropped, round-cornered tiles. When the review has more than three
 * images in total, the third tile carries a "+n" badge. The total count comes from setSize, which
 * must be called before binding.
 */
package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @description: 商品详情页评论图片列表
 *
 */
public class GoodsEvaluatePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public GoodsEvaluatePicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Total image count of the review. It may be larger than the number of bound items.
     */
    public int size;

    @Override
    public void convert(@NonNull BaseViewHolder holder, String string) {
        //如果图片总大于3张显示+
        if (size>3) {
            // Position 2 is the third and last bound tile. With size 7 it shows "+4".
            if(holder.getAdapterPosition()==2){
                holder.setGone(R.id.tv,false);
                holder.setText(R.id.tv,"+"+(size-3));
            }else{
                // When size is 3 or less this block is skipped, and the badge view keeps whatever
                // visibility it already had.
                holder.setGone(R.id.tv,true);
            }
        }

        // CenterCrop runs before rounding, so the 5pt corners are cut from the already-cropped
        // bitmap.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5), 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(MainApplication.getInstance()).load(string).apply(RequestOptions.bitmapTransform(transformation)).into((ImageView) holder.getView(R.id.iv));
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
