package com.fennono.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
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

public class HotGoodsAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public HotGoodsAdapter(int layoutResId, @Nullable List<PicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PicBean.DataBean dataBean) {

        // All four corners are rounded with margin 0 and a radius from AdaptScreenUtils.pt2Px(3.0f). Rebuilt on every
        // bind.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(
                AdaptScreenUtils.pt2Px(3.0f), 0, RoundedCornersTransformation.CornerType.ALL));


        Glide.with(MainApplication.getInstance()).load(dataBean.getImg()).placeholder(R.drawable.zwtp).apply(RequestOptions.bitmapTransform(multi)).into((ImageView) helper.getView(R.id.iv_goods));//默认图片
        helper.setText(R.id.tv_name, dataBean.getTitle());
        // When the market price is null or empty, tv_price is cleared.
        if (!TextUtils.isEmpty(dataBean.getMarketprice())) {
            // In SpanUtils, calls between two appends attach to the first one, so setFontSize(AdaptScreenUtils.pt2Px(8.0f))
            // goes with "¥" and not with the price.
            SpanUtils.with((TextView) helper.getView(R.id.tv_price)).append("¥").setFontSize(AdaptScreenUtils.pt2Px(8.0f)).append(dataBean.getMarketprice()).create();

        } else {
            helper.setText(R.id.tv_price, "");
        }

    }
}
