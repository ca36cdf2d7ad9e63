/*
 * Binds beauty goods: the title, the real sales count, a price whose currency sign is set smaller,
 * and an image with rounded corners. Image loads are scoped to the application through
 * Utils.getApp().
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BeautyGoodsBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BeautyGoodsAdapter extends BaseQuickAdapter<BeautyGoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BeautyGoodsAdapter(int layoutResId, @Nullable ArrayList<BeautyGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautyGoodsBean.DataBean item) {
        helper.setText(R.id.tv_goods, item.getTitle());
        helper.setText(R.id.tv_num, item.getSalesreal() + "人已购");
        // SpanUtils sizes only the "￥" at 12 pt, converted to pixels; the price text that follows
        // keeps the TextView's own size.
        SpanUtils.with(helper.getView(R.id.tv_price)).append("￥").setFontSize(AdaptScreenUtils.pt2Px(12.0F)).append(item.getNew_price()).create();
        // The 5 pt corner radius is converted to pixels by AdaptScreenUtils. No placeholder is
        // set, unlike the other goods adapters.
        Glide.with(Utils.getApp()).load(item.getThumb()).apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5.0F)))).into((ImageView) helper.getView(R.id.iv_goods));
    }
}
