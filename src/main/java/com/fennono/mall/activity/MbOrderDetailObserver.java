/*
 * Receives the detail response, stores it on the activity and fills the activity's views with
 * logistics, address, prices, counts, contact data and goods. Price text depends on whether
 * getMoney is zero. getStatus picks the state label and the operate button's action, attaching
 * PayClickListener, ExchangeQrClickListener or ConfirmReceiptClickListener. Unpaid orders inside
 * their payment window also get a DetailCountDownTimer stored on the activity, where onDestroy
 * cancels it.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.fennono.mall.MainApplication;

import com.blankj.utilcode.util.TimeUtils;
import app.api.LoginRedirectObserver;
import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;

/**
 * Every listener and timer it creates keeps this observer and reaches the activity through the
 * activity field.
 */
public class MbOrderDetailObserver extends LoginRedirectObserver<MbOrderDetailBean> {

    public final MbOrderDetailActivity activity;

    public MbOrderDetailObserver(MbOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(MbOrderDetailBean mbOrderDetailBean, String message) {
        // Stored before any view work, so the activity's copy and QR handlers see the order even
        // if a later line throws.
        activity.mbOrderDetail = mbOrderDetailBean;
        // The logistics rows and copy button change only for a non-empty express number. An empty
        // one leaves the layout's visibility and text.
        if (!TextUtils.isEmpty(mbOrderDetailBean.getExpress_no())) {
            activity.tvCopyExpress.setVisibility(View.VISIBLE);
            activity.tvExpressNum.setText("物流单号           " + mbOrderDetailBean.getExpress_no());
            activity.tvExpressName.setText("物流公司          " + mbOrderDetailBean.getExpress_name());
        }

        if (!TextUtils.isEmpty(mbOrderDetailBean.getAddress())) {
            activity.llAddress.setVisibility(View.VISIBLE);
            activity.tvAddress.setText(mbOrderDetailBean.getAddress());
        }

        // The money check below rewrites tvActualPrice and tvActualPrice2 in both of its branches,
        // so the final text comes from there.
        SpanUtils.with(activity.tvActualPrice)
                .append("实付：")
                .append("¥ " + NumberFormatUtils.formatTwoDecimals(mbOrderDetailBean.getCredit()))
                .setForegroundColor(Color.parseColor("#FFFF664C"))
                .create();
        activity.tvActualPrice2.setText("实付金额         " + NumberFormatUtils.formatTwoDecimals(mbOrderDetailBean.getCredit()) + "积分");


        activity.tvNum.setText("*" + mbOrderDetailBean.getGoods_num());
        activity.tvNum2.setText("商品数量          " + mbOrderDetailBean.getGoods_num());

        // The fee row shows only when dispatch is non-empty and not the string "0". For example,
        // "5" shows the row with 5 and "0" keeps it hidden.
        if (!TextUtils.isEmpty(mbOrderDetailBean.getDispatch()) && !TextUtils.equals(mbOrderDetailBean.getDispatch(), "0")) {
            activity.tvExpressPrice.setText("运费                  " + mbOrderDetailBean.getDispatch() + "积分");
            activity.tvExpressPrice.setVisibility(View.VISIBLE);
        }

        activity.tvOrderNum.setText("订单编号          " + mbOrderDetailBean.getLogno());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is in seconds. Multiplying by 1000L keeps the product a long, so
        // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
        activity.tvOrderTime.setText("订单时间          " + TimeUtils.millis2String(mbOrderDetailBean.getCreatetime() * 1000L));
        activity.tvPhoneNum.setText("手机号码          " + mbOrderDetailBean.getMobile());
        activity.tvName.setText("联  系  人          " + mbOrderDetailBean.getRealname());
        activity.tvCode.setText(mbOrderDetailBean.getEno());

        MbOrderDetailBean.GoodsBean goodsBean = mbOrderDetailBean.getGoods();


        if (null != goodsBean) {
            activity.tvGoods.setText(goodsBean.getTitle());
            // A money of 0 shows only the goods credit as the unit price. Otherwise the formatted
            // goods price and the credit go on two lines.
            if (Float.valueOf(mbOrderDetailBean.getMoney()) == 0) {
                activity.tvUnitPrice.setText(goodsBean.getCredit() + "积分");
            } else {
                activity.tvUnitPrice.setText("¥" + NumberFormatUtils.formatOptionalTwo(goodsBean.getPrice()) +
                        "\n+" + goodsBean.getCredit() + "积分");
            }

            // Loading through the application context means the image request is not tied to the
            // activity's lifecycle.
            Glide.with(MainApplication.getInstance())
                    .load(goodsBean.getThumb())
                    .into(activity.ivGoods);
        }
        // For example, money "0" with credit 100 gives credit-only totals and paid text. A nonzero
        // money gives a ¥ amount formatted to two decimals plus the credit.
        if (Float.valueOf(mbOrderDetailBean.getMoney()) == 0) {
            activity.tvTotalPrice.setText("商品总额          " + mbOrderDetailBean.getGood_credit() + "积分");
            activity.tvActualPrice2.setText("实付金额          " + mbOrderDetailBean.getCredit() + "积分");
            SpanUtils.with(activity.tvActualPrice)
                    .append("实付：")
                    .append(mbOrderDetailBean.getCredit() + "积分")
                    .setForegroundColor(Color.parseColor("#FFFF664C"))
                    .create();
        } else {
            activity.tvTotalPrice.setText("商品总额         ¥" + NumberFormatUtils.formatTwoDecimalsFloat(mbOrderDetailBean.getMoney()) + "+" + mbOrderDetailBean.getGood_credit() + "积分");
            activity.tvActualPrice2.setText("实付金额         ¥" + NumberFormatUtils.formatTwoDecimalsFloat(mbOrderDetailBean.getMoney()) + "+" + mbOrderDetailBean.getCredit() + "积分");
            SpanUtils.with(activity.tvActualPrice)
                    .append("实付：")
                    .append("¥ " + NumberFormatUtils.formatTwoDecimalsFloat(mbOrderDetailBean.getMoney()))
                    .setForegroundColor(Color.parseColor("#FFFF664C"))
                    .append("+" + mbOrderDetailBean.getCredit() + "积分")
                    .setForegroundColor(Color.parseColor("#FFFF664C"))
                    .create();

        }


        // Statuses other than 0, 2, 3, 4 and 6 leave tvState and tvOperate as the layout set them.
        if (mbOrderDetailBean.getStatus() == 0) {
            activity.tvOperate.setText("立即支付");
            activity.tvOperate.setVisibility(View.VISIBLE);
            activity.tvOperate.setOnClickListener(new PayClickListener(this, mbOrderDetailBean));

            long cancelTime = mbOrderDetailBean.getCancelpaytime();
            // cancelpaytime is compared with now in seconds, and the countdown starts only if the
            // deadline is still ahead. For example, now 1,000 and deadline 1,090 give 90 s, so a
            // 90,000 ms timer ticks every 1,000 ms.
            if (System.currentTimeMillis() / 1000 < cancelTime) {
                activity.tvTime.setVisibility(View.VISIBLE);
                long secondsLeft = cancelTime - System.currentTimeMillis() / 1000;
                activity.countDownTimer = new DetailCountDownTimer(this, secondsLeft * 1000, 1000);
                activity.countDownTimer.start();
            }
        } else if (mbOrderDetailBean.getStatus() == 2) {
            activity.tvState.setText("待核销");

            activity.llConsumeQrcode.setVisibility(View.VISIBLE);
            // Overwrites the plain eno written to tvCode above with a labelled one.
            activity.tvCode.setText("兑换码:" + mbOrderDetailBean.getEno());

            activity.tvOperate.setText("兑换二维码");
            activity.tvOperate.setOnClickListener(new ExchangeQrClickListener(this, mbOrderDetailBean));

        } else if (mbOrderDetailBean.getStatus() == 3) {
            activity.tvState.setText("已完成");
        } else if (mbOrderDetailBean.getStatus() == 4) {
            activity.tvState.setText("已关闭");
        } else if (mbOrderDetailBean.getStatus() == 6) {
            // Only an express_type other than 1 gets the confirm-receipt button.
            if (mbOrderDetailBean.getExpress_type() == 1) {
                activity.tvState.setText("待发货");
            } else {
                activity.tvState.setText("待收货");

                activity.tvOperate.setText("确认收货");
                activity.tvOperate.setVisibility(View.VISIBLE);
                activity.tvOperate.setOnClickListener(new ConfirmReceiptClickListener(this, mbOrderDetailBean));
            }
        }
    }

    /**
     * Errors are ignored, leaving mbOrderDetail null and the views in their layout state.
     */
    @Override
    public void onError(int code, String errorMessage) {

    }
}
