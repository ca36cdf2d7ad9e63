/*
 * Binds coupons that cannot be used: the discount amount formatted by NumberFormatUtils, the name,
 * the validity range, the tip text and, for back type 0, a condition line built from the spend
 * threshold.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.UnavailableCouponBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UnavailableCouponAdapter extends BaseQuickAdapter<UnavailableCouponBean, BaseViewHolder> implements LoadMoreModule {
    public UnavailableCouponAdapter(int layoutResId, @Nullable List<UnavailableCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UnavailableCouponBean item) {


        holder.setText(R.id.tv_deduct, NumberFormatUtils.formatOptionalTwoString(item.getDeduct()));
        holder.setText(R.id.tv_name, item.getCouponname());

        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d");
        // Start and end are in seconds. Multiplying by 1000L gives milliseconds as a long, so an
        // int value such as 1,700,000,000 does not overflow. The pattern prints month and day
        // without leading zeros.
        holder.setText(R.id.tv_operate_date, format.format(new Date(item.getTimestart() * 1000L))
                + " — " + format.format(new Date(item.getTimeend() * 1000L)));
        holder.setText(R.id.tv_tip, item.getContent());
        float enough = Float.valueOf(item.getEnough());
        if (item.getBacktype()==0) {
            if (enough<=0) {
                holder.setText(R.id.tv_content, "消费任意金额立减"+item.getDeduct());
            }else {
                // A threshold of 100 prints as "100.0" because the float is concatenated directly;
                // zero or less gives the any-amount wording instead.
                holder.setText(R.id.tv_content, "消费满"+enough+"立减"+item.getDeduct());
            }
        }


    }
}
