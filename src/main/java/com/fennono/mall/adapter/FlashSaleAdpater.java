/*
 * Binds a grid of flash-sale goods. The start margin alternates with position, and the price block
 * changes depending on whether the item is a deposit item. Prices are built as spans so the
 * currency mark is drawn smaller than the amount, and the original price is struck through.
 */
package com.fennono.mall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.FlashSaleGoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import app.common.NumberFormatUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class FlashSaleAdpater extends BaseQuickAdapter<FlashSaleGoodsBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {
    public String type;

    public FlashSaleAdpater(int layoutResId, @Nullable List<FlashSaleGoodsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, FlashSaleGoodsBean.DataBeanX.DataBean item) {
        View rootView = helper.getView(R.id.root_view);
        // The cast requires the parent to give root_view MarginLayoutParams; other layout params
        // would throw ClassCastException here.
        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        // Start margin alternates by position: even positions get AdaptScreenUtils.pt2Px(15f) and odd ones AdaptScreenUtils.pt2Px(7f).
        // Both branches set it because a recycled view keeps its last margin.
        if (helper.getAdapterPosition() % 2 == 0) {
            // For example, positions 0 and 2 get the 15pt start margin and positions 1 and 3 get
            // 7pt. requestLayout makes the new margin take effect on a view that is already laid
            // out.
            rootParams.setMarginStart(AdaptScreenUtils.pt2Px(15f));
            rootView.requestLayout();
        } else {
            rootParams.setMarginStart(AdaptScreenUtils.pt2Px(7f));
            rootView.requestLayout();
        }
        helper.setText(R.id.tv_goods, item.getTitle());
        TextView tv_unit_price = helper.getView(R.id.tv_unit_price);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // An Is_contract of 1 shows the "预约金¥" prefix and no original price. Any other value shows
        // "¥" plus the market price, and productprice passed through NumberFormatUtils.formatOptionalTwoString.
        if (item.getIs_contract()==1){
            // setFontSize applies to the "预约金¥" part just appended, so the prefix is drawn at 11pt
            // while the price after it keeps the view's own size.
            SpanUtils.with(tv_unit_price).append("预约金¥")
                    .setFontSize(AdaptScreenUtils.pt2Px(11f))
                    .append(item.getMarketprice()).create();
            // It is cleared here because a recycled row may still hold a struck-through price from
            // a non-deposit item.
            tv_original_price.setText("");
        }else {
            // The same span layout as the deposit branch, but with only "¥" drawn at the smaller
            // size.
            SpanUtils.with(tv_unit_price).append("¥")
                    .setFontSize(AdaptScreenUtils.pt2Px(11f))
                    .append(item.getMarketprice()).create();
            // The original price is formatted by NumberFormatUtils.formatOptionalTwoString before
            // "¥" is added in front, and setStrikethrough covers the whole appended text.
            SpanUtils.with(tv_original_price)
                    .append("¥" + NumberFormatUtils.formatOptionalTwoString(item.getProductprice()))
                    .setStrikethrough()
                    .create();
        }
        // centerCrop fills the image view, and the zwtp drawable shows until the thumbnail
        // arrives.
        Glide.with(MainApplication.getInstance())
                .load(item.getThumb())
                .centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
