/*
 * Binds goods to cards laid out two per row, giving each card asymmetric side margins by position
 * parity and a price line built from spans. Contract goods show a deposit price and no original
 * price. Other goods show the current price plus the struck-through original price.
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
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class MemberGoodsAdpater extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public String label;

    public MemberGoodsAdpater(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean item) {
        View rootView = helper.getView(R.id.root_view);

        // Even positions get a 15 pt start and 7 pt end margin, odd positions the reverse, so the
        // outer edges of the two columns sit 15 pt in and the gap between them adds up to 14 pt;
        // this follows the adapter position, which counts any header rows too.
        if (helper.getAdapterPosition() % 2 == 0) {
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            mLayoutParams.setMarginStart(AdaptScreenUtils.pt2Px(15f));
            mLayoutParams.setMarginEnd(AdaptScreenUtils.pt2Px(7f));

            // Changing margins on the existing params object alone does not trigger a new layout
            // pass, so the view asks for one.
            rootView.requestLayout();
        } else {
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            mLayoutParams.setMarginStart(AdaptScreenUtils.pt2Px(7f));
            mLayoutParams.setMarginEnd(AdaptScreenUtils.pt2Px(15f));

            rootView.requestLayout();
        }

        helper.setText(R.id.tv_goods,item.getTitle());

        TextView tvUnitPrice=helper.getView(R.id.tv_unit_price);
        TextView tvOriginalPrice=helper.getView(R.id.tv_original_price);
        // The prefix is drawn 11 pt while the price keeps the view's own size; clearing the
        // original price matters because a recycled view could still hold one from a non-contract
        // item.
        if(item.getIs_contract()==1){
            SpanUtils.with(tvUnitPrice).
                    append("预约金¥")
                    .setFontSize(AdaptScreenUtils.pt2Px(11f))
                    .append(item.getNew_price())
                    .create();
            tvOriginalPrice.setText("");
        }else{
            SpanUtils.with(tvUnitPrice).
                    append("¥")
                    .setFontSize(AdaptScreenUtils.pt2Px(11f))
                    .append(item.getNew_price())
                    .create();
            SpanUtils.with(tvOriginalPrice).
                    append("¥"+ NumberFormatUtils.formatOptionalTwo(item.getProductprice()))
                    .setStrikethrough()
                    .create();
        }

        // The placeholder shows until the thumbnail loads and stays if the load fails.
        Glide.with(MainApplication.getInstance())
                .load(item.getThumb())
                .centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));

    }


}
