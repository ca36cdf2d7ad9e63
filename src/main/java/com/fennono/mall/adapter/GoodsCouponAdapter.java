/*
 * Turns each coupon into one short label: either a flat or threshold deduction, or a discount
 * rate, depending on backtype.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsDetailBean;
import com.fennono.mall.R;

import java.util.List;

/**
 * @description: 可用优惠券适配器
 *
 */
public class GoodsCouponAdapter extends BaseQuickAdapter<GoodsDetailBean.CouponBean, BaseViewHolder> implements LoadMoreModule {
    public GoodsCouponAdapter(int layoutResId, @Nullable List<GoodsDetailBean.CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsDetailBean.CouponBean bean) {
        int backtype = bean.getBacktype();
        // enough arrives as text and is parsed here. A non-numeric value throws
        // NumberFormatException, and null throws NullPointerException.
        float enough = Float.valueOf(bean.getEnough());
        if (backtype == 0) {
            // A threshold of zero or less is shown as an unconditional deduction.
            if (enough<=0) {
                holder.setText(R.id.tv_coupon, "立减" + bean.getDeduct());
            } else {
                // The parsed float is concatenated, so an enough of "100" prints as "满100.0减…".
                holder.setText(R.id.tv_coupon, "满"+enough+"减" + bean.getDeduct());
            }
        } else {
            // Any backtype other than 0 is treated as a discount and shows only the discount
            // value.
            holder.setText(R.id.tv_coupon, bean.getDiscount() + "折");
        }
    }

}
