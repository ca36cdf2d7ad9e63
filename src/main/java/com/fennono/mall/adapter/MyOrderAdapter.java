/*
 * Renders one order per row: order number, the first goods entry, status text, option title, a
 * coloured amount line, cashback badges and a set of action buttons. Visibility is decided in
 * three passes (cashback flag, cashback level, then the status switch), and later passes override
 * earlier ones for tv_invite and tv_rebate_num, so their order matters. Clicks on tv_operate,
 * tv_invite, tv_order and tv_express go to the child-click listener.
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
import com.elvidex.base.bean.MyOrderBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MyOrderAdapter(int layoutResId, @Nullable List<MyOrderBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_operate, R.id.tv_invite, R.id.tv_order, R.id.tv_express);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyOrderBean.DataBean item) {

        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrdersn());
        // The list must be non-null. Only its size is checked below.
        List<MyOrderBean.DataBean.GoodsBean> goodsBeans = item.getGoods();
        // Kept as a TextView so its selected flag can be set in the booking branch.
        TextView tvOrder = helper.getView(R.id.tv_order);
        // Only the first goods entry is shown. An empty list clears the goods views and hides
        // tv_order.
        if (goodsBeans.size() > 0) {
            MyOrderBean.DataBean.GoodsBean goodsBean = goodsBeans.get(0);
            helper.setText(R.id.tv_goods, goodsBean.getTitle());
            Glide.with(MainApplication.getInstance()).load(goodsBean.getThumb()).into((ImageView) helper.getView(R.id.iv_goods));
            // The quantity gets a * prefix, so a total of 2 reads *2.
            helper.setText(R.id.tv_num, "*" + goodsBean.getTotal());
            helper.setText(R.id.tv_unit_price, "¥" + NumberFormatUtils.formatTwoDecimals(goodsBean.getNew_price()));

            // show_about 1 shows the booking button, and is_about then picks 立即预约 with selected
            // true or 无需预约 with selected false. Any other show_about hides the button.
            if (goodsBean.getShow_about() == 1) {
                helper.setGone(R.id.tv_order, false);
                if (goodsBean.getIs_about() == 1) {
                    helper.setText(R.id.tv_order, "立即预约");
                    tvOrder.setSelected(true);
                } else {
                    helper.setText(R.id.tv_order, "无需预约");
                    tvOrder.setSelected(false);

                }
            } else {
                helper.setGone(R.id.tv_order, true);
            }
        } else {
            helper.setText(R.id.tv_goods, "");
            // Clearing the Glide target cancels a pending load from an earlier bind, so it cannot
            // land in this row after the image is emptied.
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv_goods));
            helper.setImageDrawable(R.id.iv_goods, null);
            helper.setText(R.id.tv_num, "");
            helper.setText(R.id.tv_unit_price, "");
            helper.setGone(R.id.tv_order, true);
        }

        helper.setText(R.id.tv_state, item.getStatusstr());
        helper.setText(R.id.tv_option, item.getHasoption_title());
        int refundState = item.getRefundstate();
        int isverify = item.getIsverify();
        int dispatchType = item.getDispatchtype();
        int status = item.getStatus();
        SpanUtils sp;
        // paytype 0 labels the amount 应付 and any other value 实付. Only the amount span is coloured,
        // because setForegroundColor applies to the latest append.
        if (item.getPaytype() == 0) {
            sp = SpanUtils.with((TextView) helper.getView(R.id.tv_actual_price))
                    .append("应付：")
                    .append("¥ " + NumberFormatUtils.formatTwoDecimals(item.getPrice()))
                    .setForegroundColor(Color.parseColor("#FFFF664C"));
        } else {

            sp = SpanUtils.with((TextView) helper.getView(R.id.tv_actual_price))
                    .append("实付：")
                    .append("¥ " + NumberFormatUtils.formatTwoDecimals(item.getPrice()))
                    .setForegroundColor(Color.parseColor("#FFFF664C"));
        }
        // Builds the styled text and puts it on tv_actual_price, which was given to
        // SpanUtils.with.
        sp.create();
        // With cashback on, an unpaid order (status 0) hides the invite button and the rebate
        // count, while tv_rebate is shown for every status. With cashback off, all three are
        // hidden.
        if (item.getIs_cashback() == 1) {
            if (status == 0) {
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_rebate_num, true);
            } else {
                helper.setGone(R.id.tv_invite, false);
                helper.setGone(R.id.tv_rebate_num, false);
            }
            helper.setGone(R.id.tv_rebate, false);

        } else {
            helper.setGone(R.id.tv_invite, true);
            helper.setGone(R.id.tv_rebate_num, true);
            helper.setGone(R.id.tv_rebate, true);
        }
        // is_cashback_num 1 reads 30% and anything above 1 reads 100%. A value of 0 or below
        // hides tv_rebate_num.
        if (item.getIs_cashback_num() == 1) {
            helper.setText(R.id.tv_rebate_num, "已返30%");
        } else if(item.getIs_cashback_num() > 1){
            helper.setText(R.id.tv_rebate_num, "已返100%");
        } else {
            helper.setGone(R.id.tv_rebate_num, true);
        }
        // Runs after the cashback passes, so its tv_invite choices replace theirs: only case 5
        // shows tv_invite, and the default branch leaves the earlier setting in place.
        switch (status) {
            // Hides every action button and the expiry line.
            case -1:
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_left_num, true);
                helper.setGone(R.id.tv_operate, true);
                helper.setGone(R.id.tv_express, true);
                helper.setGone(R.id.tv_out_date, true);
                break;
            case 0:
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_operate, false);
                helper.setText(R.id.tv_operate, "支付订单");
                helper.setGone(R.id.tv_left_num, true);
                helper.setGone(R.id.tv_express, true);
                helper.setGone(R.id.tv_out_date, true);

                break;
            case 1:
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_operate, false);
                // refundState 0 or 5 offers 联系客服, and any other value shows 查看进度.
                if (refundState == 0 || refundState == 5) {
                    helper.setText(R.id.tv_operate, "联系客服");
                } else {
                    helper.setText(R.id.tv_operate, "查看进度");
                }

                helper.setGone(R.id.tv_left_num, true);
                helper.setGone(R.id.tv_express, true);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // seconds to milliseconds
                long autoRefundTime = Long.parseLong(item.getAuto_refund_time() + "000");
                helper.setGone(R.id.tv_out_date, false);
                // Appending 000 to the text has the same effect as multiplying by 1000, so 12
                // becomes 12000 ms before it is formatted as yyyy-MM-dd.
                helper.setText(R.id.tv_out_date, "订单有效期至："+TimeUtils.millis2String(autoRefundTime, simpleDateFormat));

                break;
            case 2:

                helper.setGone(R.id.tv_out_date, true);
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_left_num, true);
                // In refund states 0, 4 or 5, the confirm-receipt and express buttons appear only
                // when isverify and dispatchtype are both 0, and otherwise both are hidden. Other
                // refund states show 查看进度 without the express button.
                if (refundState == 0 || refundState == 4 || refundState == 5) {
                    if (isverify == 0 && dispatchType == 0) {
                        helper.setText(R.id.tv_operate, "确认收货");
                        helper.setGone(R.id.tv_operate, false);
                        helper.setGone(R.id.tv_express, false);
                    } else {
                        helper.setGone(R.id.tv_operate, true);
                        helper.setGone(R.id.tv_express, true);
                    }

                } else {
                    helper.setText(R.id.tv_operate, "查看进度");
                    helper.setGone(R.id.tv_operate, false);
                    helper.setGone(R.id.tv_express, true);

                }


                break;
            case 3:
                helper.setGone(R.id.tv_out_date, true);
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_left_num, true);

                if (refundState == 0 || refundState == 4 || refundState == 5) {
                    // iscomment 0 offers 评价商品. Any other value hides the operate button.
                    if (item.getIscomment() == 0) {
                        helper.setGone(R.id.tv_operate, false);
                        helper.setText(R.id.tv_operate, "评价商品");
                    } else {
                        helper.setGone(R.id.tv_operate, true);
                    }
                } else {
                    helper.setText(R.id.tv_operate, "查看进度");
                    helper.setGone(R.id.tv_operate, false);
                }

                helper.setGone(R.id.tv_express, true);

                break;
            case 4:
                helper.setGone(R.id.tv_out_date, true);
                helper.setGone(R.id.tv_invite, true);
                // Status 4 always shows 查看进度, whatever the refund state.
                helper.setGone(R.id.tv_operate, false);
                helper.setText(R.id.tv_operate, "查看进度");
                helper.setGone(R.id.tv_left_num, true);
                helper.setGone(R.id.tv_express, true);
                break;
            case 5:
                helper.setGone(R.id.tv_out_date, true);
                // The only status that shows tv_invite, even when cashback is off.
                helper.setGone(R.id.tv_invite, false);
                helper.setGone(R.id.tv_operate, true);
                // Subtraction runs before the string join, so a group_number of 5 and a number of
                // 3 read 还差2人成团. group_data must be non-null for this status.
                helper.setText(R.id.tv_left_num, "还差" + (item.getGroup_data().getGroup_number() - item.getGroup_data().getNumber() + "人成团"));
                helper.setGone(R.id.tv_left_num, false);
                helper.setGone(R.id.tv_express, true);
                break;

            default:
                break;
        }

    }


}
