/*
 * Binds a customer's order rows: status, order number, order time, the ordered goods, unit and
 * paid prices, and a rebate tag shown only for cashback orders.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CustomerGoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import app.common.NumberFormatUtils;

import java.util.List;

public class CustomerGoodsAdapter extends BaseQuickAdapter<CustomerGoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public CustomerGoodsAdapter(int layoutResId, @Nullable List<CustomerGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomerGoodsBean.DataBean item) {
        helper.setText(R.id.tv_state, item.getStatusstr());
        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrdersn());
        // The creation time is in seconds and is scaled to milliseconds as a long before it is
        // formatted with the library's default pattern.
        helper.setText(R.id.tv_time, "下单时间：" + TimeUtils.millis2String(item.getCreatetime() * 1000L));
        // The goods details sit behind two nested lookups. If one throws, the exception is logged
        // and the title, image and count are skipped, while the price and rebate lines are still
        // bound.
        try {
            helper.setText(R.id.tv_goods, item.getOrder_goods().getGoods().getTitle());
            Glide.with(MainApplication.getInstance())
                    .load(item.getOrder_goods().getGoods().getThumb())
                    .into((ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_num, "*" + item.getOrder_goods().getTotal());
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_unit_price, "¥"+ NumberFormatUtils.formatTwoDecimalsFloat(item.getGoodsprice()));
        // The paid amount is appended as a second span, so only it takes the accent color and the
        // label does not.
        SpanUtils.with((TextView) helper.getView(R.id.tv_actual_price)).append("实付：")
                .append("¥ " + NumberFormatUtils.formatTwoDecimalsFloat(item.getPrice()))
                .setForegroundColor(Color.parseColor("#FFFF664C"))
                .create();
        // setGone hides the view when its flag is true, so the rebate tag shows only when
        // is_cashback is exactly 1.
        if (item.getIs_cashback() == 1) {
            helper.setGone(R.id.tv_rebate, false);
        } else {
            helper.setGone(R.id.tv_rebate, true);
        }
    }
}
