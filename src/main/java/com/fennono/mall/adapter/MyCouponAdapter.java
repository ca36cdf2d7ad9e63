/*
 * Binds each coupon record into one list row: the amount, name, validity range, a rule line and a
 * tip, then styles the state badge and colours from the adapter-wide state field. Because state is
 * a single field, every row is drawn in the same style, so the host sets it through setState
 * before rows bind and must rebind after changing it. Load-more support comes from the
 * LoadMoreModule interface.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CouponBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * One value shared by all rows and read in convert, where 1, 2 and 3 pick the styles below.
     */
    public int state;

    public MyCouponAdapter(int layoutResId, @Nullable List<CouponBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponBean.DataBean item) {
        helper.setText(R.id.tv_deduct, NumberFormatUtils.formatOptionalTwo(item.getDeduct()));
        helper.setText(R.id.tv_name, item.getCouponname());
        // Month and day have no zero padding, so month 1 day 9 prints as 1/9.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/d");
        // Times arrive in seconds. The long literal 1000L makes the product a long before Date
        // takes milliseconds, so an int seconds value cannot overflow the multiplication.
        String startTime = simpleDateFormat.format(new Date(item.getTimestart() * 1000L));
        String endTime = simpleDateFormat.format(new Date(item.getTimeend() * 1000L));
        helper.setText(R.id.tv_operate_date, startTime + "——" + endTime);
        int backtype = item.getBacktype();
        // The value is printed as a float, so an enough of 100 reads 100.0 in the rule text below.
        float enough = Float.valueOf(item.getEnough());
        //消费满n元 立减 deduct 元
        if (backtype == 0) {
            // A threshold of zero or less counts as no threshold, which gives the any-amount
            // wording.
            if (enough <= 0) {
                helper.setText(R.id.tv_content, "消费任意金额立减" + item.getDeduct());
            } else {
                helper.setText(R.id.tv_content, "消费满" + enough + "立减" + item.getDeduct());
            }

        } else {

            // Any backtype other than 0 is shown as a discount with 折 appended, so a discount of 8
            // reads 8折.
            helper.setText(R.id.tv_content, item.getDiscount() + "折");
        }
        // A state outside 1 to 3 sets nothing here, so these views keep what the layout or an
        // earlier bind on the recycled holder gave them.
        switch (state) {
            case 1:
                helper.setText(R.id.tv_state, "去使用");
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_orange_gradient_23pt);
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_coupon_type_orange);
                helper. setTextColor(R.id.tv_name, Color.parseColor("#333333"));
                helper. setTextColor(R.id.tv_deduct, Color.parseColor("#FFEA662C"));
                helper.setTextColor(R.id.tv_yuan, Color.parseColor("#FFEA662C"));
                helper.setTextColor(R.id.tv_type, Color.parseColor("#FFEA662C"));
                break;
            case 2:
                helper.setText(R.id.tv_state, "已使用");
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_d7_bg_23pt);
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_coupon_type_gray);
                helper. setTextColor(R.id.tv_name, Color.parseColor("#999999"));
                helper. setTextColor(R.id.tv_deduct, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_yuan, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                break;
            case 3:
                helper.setText(R.id.tv_state, "已过期");
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_d7_bg_23pt);
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_coupon_type_gray);
                helper. setTextColor(R.id.tv_name, Color.parseColor("#999999"));
                helper. setTextColor(R.id.tv_deduct, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_yuan, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                break;
        }
        helper.setText(R.id.tv_tip, item.getContent());
    }

    public int getState() {
        return state;
    }

    /**
     * Only stores the value. Rows already on screen keep their old style until they are bound
     * again.
     */
    public void setState(int state) {
        this.state = state;
    }
}
