/*
 * Binds search-result goods cards: title, price, sales count, thumbnail, and rebate and coupon
 * badges. Deposit-type goods show a "预约金¥" price and clear the original price. Other goods show a
 * normal price and a struck-through original price. Any exception while building the price text is
 * printed, and the rest of the card still binds.
 */
package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @description: 搜索结果页
 *
 */
public class GoodsResultAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public GoodsResultAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchResultBean.DataBean dataBean) {
        // CenterCrop runs first so the 5pt rounded corners apply to the cropped image. A new
        // transformation is built on every bind.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5), 0, RoundedCornersTransformation.CornerType.ALL));

        holder.setText(R.id.tv_goods, dataBean.getTitle());

        //是否为预约金
        try {
            // Only an is_contract of exactly 1 takes the deposit path. Every other value gets
            // regular pricing.
            if (dataBean.getIs_contract()==1) {
                //预约金赋值
                SpanUtils.with((TextView) holder.getView(R.id.tv_unit_price)).append("预约金¥").setFontSize(AdaptScreenUtils.pt2Px(10)).append(dataBean.getNew_price()).setBold().create();
                //隐藏原价
                holder.setText(R.id.tv_original_price, "");
            } else {
                //显示价格
                SpanUtils.with((TextView) holder.getView(R.id.tv_unit_price)).append("¥").setFontSize(AdaptScreenUtils.pt2Px(10)).append(dataBean.getNew_price()).setBold().create();
                //显示原价
                SpanUtils.with((TextView) holder.getView(R.id.tv_original_price)).append("¥"+dataBean.getProductprice()).setStrikethrough().create();
            }
        } catch (Exception e) {
            // A failure here can leave the price views partly updated from this bind.
            e.printStackTrace();
        }
        //已购买数量
        holder.setText(R.id.tv_num, "已购买" + dataBean.getSales());

        // zwtp is shown while the thumbnail loads.
        Glide.with(MainApplication.getInstance())
                .load(dataBean.getThumb())
                .apply(RequestOptions.bitmapTransform(transformation))
                .placeholder(R.drawable.zwtp)
                .into((ImageView) holder.getView(R.id.iv_goods));

        //是否可返利
        if (dataBean.getIs_cashback() == 0) {
            // An is_cashback of 0 hides the rebate badge. Any other value shows it.
            holder.setGone(R.id.iv_rebate, true);
        } else {
            holder.setGone(R.id.iv_rebate, false);
        }

        //是否有可领优惠券
        if (dataBean.getIs_coupon() == 0) {
            // The coupon badge follows the same rule: 0 hides it, anything else shows it.
            holder.setGone(R.id.iv_coupon, true);
        } else {
            holder.setGone(R.id.iv_coupon, false);
        }
    }

}
