/*
 * Binds product rows for an expert's goods list: each row gets a thumbnail, title, market price
 * and a sales count. The caller supplies the row layout and the initial list, and the
 * BaseQuickAdapter base class calls convert once per bound row.
 */
package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertDetailBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExpertGoodsAdapter extends BaseQuickAdapter<ExpertDetailBean.GoodsBean, BaseViewHolder> implements LoadMoreModule {
    public ExpertGoodsAdapter(int layoutResId, @Nullable List<ExpertDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpertDetailBean.GoodsBean item) {
        // Built for every bound row: CenterCrop combined with a rounded-corner transformation on all four
        // corners, radius AdaptScreenUtils.pt2Px(5f) and zero margin.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(
                new CenterCrop(),new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5f), 0, RoundedCornersTransformation.CornerType.ALL));
        // The image loads against the application context from Utils.getApp(), not the hosting
        // screen, and no placeholder is set.
        Glide.with(Utils.getApp()).load(item.getThumb()).apply(RequestOptions.bitmapTransform(transformation)).into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods, item.getTitle());
        // Concatenating with "" turns the market price into a String, so the text overload of
        // setText is called rather than an int one.
        holder.setText(R.id.tv_unit_price, "" + item.getMarketprice());
        // The sales count gets the suffix "人已购"; for example, 12 sales shows "12人已购".
        holder.setText(R.id.tv_num, item.getSales() + "人已购");
    }
}
