/*
 * Binds a user's points-exchange orders. Each row shows the goods picture and title, a paid line
 * and a unit price that depend on whether the goods cost money, an optional shipping fee, and the
 * order and exchange numbers. It also shows a status label with an action button. The button is
 * registered for child clicks, and its text and visibility are set for each status.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MbExchangeListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import app.common.NumberFormatUtils;

import java.util.List;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<MbExchangeListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public ExchangeGoodsAdapter(int layoutResId, @Nullable List<MbExchangeListBean.DataBean> data) {
        super(layoutResId, data);
        // Taps on tv_operate reach the base adapter's child-click listener.
        addChildClickViewIds(R.id.tv_operate);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MbExchangeListBean.DataBean bean) {
        try {
            Glide.with(MainApplication.getInstance()).load(bean.getGoods().getThumb()).placeholder(R.drawable.zwtp).into((ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_goods, bean.getGoods().getTitle());
            // A money value equal to zero, such as "0" or "0.00", marks a points-only item. Any
            // other value, such as "12.5", shows "¥ 12.5" plus the credit. A money value that is
            // not numeric throws, and the catch below only logs it, so the price views keep what
            // they showed before.
            if (Float.valueOf(bean.getGoods().getMoney()) == 0) {
                // The paid line uses the order's own credit, while the unit price uses the goods'
                // credit, so the two can differ.
                SpanUtils.with(helper.getView(R.id.tv_actual_price))
                        .append("实付：")
                        .append(bean.getCredit() + "积分").setForegroundColor(Color.parseColor("#FFFF683F"))
                        .create();
                helper.setText(R.id.tv_unit_price, bean.getGoods().getCredit() + "积分");
            } else {
                SpanUtils.with(helper.getView(R.id.tv_actual_price))
                        .append("实付：")
                        .append("¥ " + bean.getGoods().getMoney()).setForegroundColor(Color.parseColor("#FFFF683F"))
                        .append("+" + bean.getCredit() + "积分").setForegroundColor(Color.parseColor("#FFFF683F"))
                        .create();
                // In the cash case the unit price spans two lines, with the money on the first and
                // the credit on the second.
                helper.setText(R.id.tv_unit_price, "¥ " + bean.getGoods().getMoney() + "\n" + "+" + bean.getGoods().getCredit() + "积分");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shipping fee is hidden when dispatch is empty or "0". Otherwise its amount is
        // NumberFormatUtils.formatOptionalTwoString(dispatch).
        if (TextUtils.isEmpty(bean.getDispatch()) || TextUtils.equals(bean.getDispatch(), "0")) {
            helper.setGone(R.id.tv_express_price, true);
        } else {
            helper.setText(R.id.tv_express_price, String.format("快递费%s积分", NumberFormatUtils.formatOptionalTwoString(bean.getDispatch())));
            helper.setGone(R.id.tv_express_price, false);
        }
        helper.setText(R.id.tv_order_num, "订单号：" + bean.getLogno());
        helper.setText(R.id.tv_code, "兑换码：" + bean.getEno());
        // Statuses 2, 3, 4 and 6 each set the state label, its colour, and the operate and code
        // views. Any other status changes none of them, so a recycled row keeps the previous
        // item's values.
        switch (bean.getStatus()) {
            case 2:
                //待核销
                helper.setText(R.id.tv_state, "待核销");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FF664C"));
                // In status 2 the button offers the exchange QR code, and the exchange code stays
                // visible.
                helper.setText(R.id.tv_operate, "兑换二维码");
                helper.setGone(R.id.tv_operate, false);
                helper.setGone(R.id.tv_code, false);
                break;

            case 3:
                helper.setText(R.id.tv_state, "已完成");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#BBBBBB"));
                helper.setText(R.id.tv_operate, "");
                helper.setGone(R.id.tv_operate, true);
                helper.setGone(R.id.tv_code, true);
                break;
            case 4:
                helper.setText(R.id.tv_state, "已关闭");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#BBBBBB"));
                helper.setText(R.id.tv_operate, "");
                helper.setGone(R.id.tv_operate, true);
                helper.setGone(R.id.tv_code, true);
                break;
            case 6:
                // An express_type of 1 shows "待发货" and hides the button. Any other value shows
                // "确认收货" with the button visible, and in both cases the exchange code is hidden.
                if (bean.getExpress_type() == 1) {
                    helper.setText(R.id.tv_state, "待发货");
                    helper.setGone(R.id.tv_operate, true);
                } else {
                    helper.setText(R.id.tv_state, "待收货");
                    helper.setText(R.id.tv_operate, "确认收货");
                    helper.setGone(R.id.tv_operate, false);
                }
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FF664C"));
                helper.setGone(R.id.tv_code, true);
                break;
        }
    }
}
