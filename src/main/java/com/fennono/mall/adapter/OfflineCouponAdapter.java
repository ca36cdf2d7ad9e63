/*
 * Binds offline coupon cards. The amount, name, validity range and description come from each
 * item, while the button label, colors and enabled state come from couponStatus, which applies to
 * every row alike. A caller sets the status with setCouponStatus before rows are bound, and
 * handles taps on tv_state through the child-click listener registered in the constructor.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.OfflineCouponBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class OfflineCouponAdapter extends BaseQuickAdapter<OfflineCouponBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * This is one status shared by all rows: 1 shows the "去使用" button, 2 shows "已使用" and 3 shows
     * "已过期". It starts at 0, which matches no case.
     */
    public int couponStatus;

    public OfflineCouponAdapter(int layoutResId, @Nullable List<OfflineCouponBean.DataBean> data) {
        super(layoutResId, data);
        // Registers tv_state so that a tap on it reaches the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_state);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineCouponBean.DataBean item) {
        holder.setText(R.id.tv_deduct, NumberFormatUtils.formatOptionalTwoString(item.getCoupon_money()));
        holder.setText(R.id.tv_name, item.getCoupon_name());
        // The start and end strings are parsed to millis and printed again as yyyy/M/d, which
        // drops leading zeros from the month and day. The two dates are then joined with "——".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
        String timestart = TimeUtils.millis2String(TimeUtils.string2Millis(item.getCoupon_timestart()), sdf);
        String timeEnd = TimeUtils.millis2String(TimeUtils.string2Millis(item.getCoupon_timeend()), sdf);
        holder.setText(R.id.tv_operate_date, String.format("%s——%s", timestart, timeEnd));
        holder.setText(R.id.tv_content, item.getCoupon_desc());
        // Cases 2 and 3 differ only in their label: both gray the texts and backgrounds and
        // disable tv_state so it takes no taps. A value other than 1, 2 or 3 leaves these views as
        // the holder last had them.
        switch (couponStatus) {
            case 1:
                // A usable coupon gets the orange button and accents, dark name text and an
                // enabled tv_state.
                holder.setText(R.id.tv_state, "去使用");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_orange_gradient_23pt);
                holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_coupon_type_orange);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
                holder.setTextColor(R.id.tv_deduct, Color.parseColor("#FFEA662C"));
                holder.setTextColor(R.id.tv_yuan, Color.parseColor("#FFEA662C"));
                holder.setTextColor(R.id.tv_type, Color.parseColor("#FFEA662C"));
                holder.setEnabled(R.id.tv_state, true);


                break;
            case 2:
                holder.setText(R.id.tv_state, "已使用");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_d7_bg_23pt);
                holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_coupon_type_gray);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_deduct, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_yuan, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                holder.setEnabled(R.id.tv_state, false);
                break;
            case 3:
                holder.setText(R.id.tv_state, "已过期");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_d7_bg_23pt);
                holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_coupon_type_gray);
                holder.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_deduct, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_yuan, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                holder.setEnabled(R.id.tv_state, false);
                break;

        }
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }
}
