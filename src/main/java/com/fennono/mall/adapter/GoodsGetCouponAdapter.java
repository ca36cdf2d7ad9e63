/*
 * Lists coupons the user can claim. Each row shows the deduction amount, name, valid date range, a
 * spend condition, a note, and either a claim button or a claimed icon. Taps on tv_get are
 * reported through the adapter's child-click listener.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsDetailBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @description: 可获取优惠券适配器
 *
 */
public class GoodsGetCouponAdapter extends BaseQuickAdapter<GoodsDetailBean.CouponBean, BaseViewHolder> implements LoadMoreModule {
    public GoodsGetCouponAdapter(int layoutResId, @Nullable List<GoodsDetailBean.CouponBean> data) {
        super(layoutResId, data);
        // Registers tv_get so taps on it reach the child-click listener.
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsDetailBean.CouponBean bean) {
        // The deduction is run through NumberFormatUtils.formatOptionalTwoString before display.
        holder.setText(R.id.tv_deduct, NumberFormatUtils.formatOptionalTwoString(bean.getDeduct()));
        holder.setText(R.id.tv_name, bean.getCouponname());
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
        // Start and end are in seconds. Multiplying by 1000L makes the arithmetic long, so values
        // above about 2.1 million seconds don't overflow int. The "yyyy/M/d" pattern leaves month
        // and day unpadded.
        holder.setText(R.id.tv_operate_date, sdf.format(new Date(bean.getTimestart()*1000L)) + " — " + sdf.format(new Date(bean.getTimeend()*1000L)));
        int backtype = bean.getBacktype();
        // enough is text. Parsing fails on null or non-numeric input, the same way as in
        // GoodsCouponAdapter.
        float enough = Float.valueOf(bean.getEnough());
        // Only backtype 0 fills tv_content; other backtypes clear it. It uses the same threshold rule as
        // GoodsCouponAdapter, where an enough of 0 or less reads as any amount.
        if (backtype==0) {
            if (enough <= 0) {
                holder.setText(R.id.tv_content, "消费任意金额立减" + bean.getDeduct());
            } else {
                // The value is printed as a float, so "50" shows as "消费满50.0立减…".
                holder.setText(R.id.tv_content, "消费满" + enough + "立减" + bean.getDeduct());
            }
        } else {
            holder.setText(R.id.tv_content, "");
        }
        holder.setText(R.id.tv_tip,bean.getContent());
        // Status 1 shows the claim button and hides the claimed icon. Every other status does the
        // reverse.
        if (bean.getStatus() == 1) {
            holder.setGone(R.id.tv_get, true);
            holder.setGone(R.id.iv_have_got, false);
        } else {
            holder.setGone(R.id.tv_get, false);
            holder.setGone(R.id.iv_have_got, true);
        }
    }

}
