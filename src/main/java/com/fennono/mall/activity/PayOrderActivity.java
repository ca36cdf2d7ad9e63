/*
 * Shows an order awaiting payment and lets the user pick WeChat or Alipay; for WeChat it asks the
 * server for signed payment parameters and hands them to the WeChat SDK. Two order kinds are
 * served, orderDetail and mbOrderDetail, both taken from the launching intent. initData fills the
 * screen from whichever is present and sets orderSn, which every server call uses. When a
 * PayResultEvent is posted, success leads to a server check and either outcome opens the result
 * route. The loading spinner opened by a pay request is closed by that request's error or by the
 * event; the countdown timer and the EventBus registration are released in onDestroy.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.CheckPayBean;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.PayBean;
import com.elvidex.base.bean.PayResultEvent;
import com.elvidex.base.bean.WebviewRefreshEvent;
import app.util.AppInstallUtils;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mylike_mall/PayOrderActivity")
public class PayOrderActivity extends BaseActivity {
    /**
     * Kept so onDestroy can cancel it. A running timer would otherwise keep calling onTick and
     * writing to tvTime after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Sent to the pay endpoints as the method code. The pay tap overwrites it: "21" goes with the
     * WeChat choice and "22" with Alipay. Only "21" makes the pay callbacks build a WeChat
     * request.
     */
    public String payType = "22";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_unit_price)
    public TextView tvPrice;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    @BindView(R.id.textView4)
    public TextView textView4;
    @BindView(R.id.textView6)
    public TextView textView6;
    @BindView(R.id.iv_ali)
    public ImageView ivAli;
    @BindView(R.id.textView8)
    public TextView textView8;
    @BindView(R.id.iv_tip_5)
    public ImageView imageView22;
    @BindView(R.id.textView43)
    public TextView textView43;
    @BindView(R.id.textView64)
    public TextView textView64;
    @BindView(R.id.iv_wechat)
    public ImageView ivWechat;
    @BindView(R.id.tv_operate)
    public TextView tvPay;
    /**
     * initData and onEvent pick the order kind by which bean is non-null, checking orderDetail
     * first. If both are null the screen stays unfilled.
     */
    @Autowired(name = "bean")
    public OrderDetailBean orderDetail;

    @Autowired(name = "bean2")
    public MbOrderDetailBean mbOrderDetail;

    /**
     * When a bean is present, initData replaces this with the bean's order number, so the injected
     * value is used only when neither bean arrived.
     */
    @Autowired(name = "ordersn")
    public String orderSn;
    @Autowired(name = "price")
    public String orderPrice;
    @Autowired(name = "time")
    public String orderTime;

    /**
     * Label of the chosen method, passed to the result route under "string". It stays null until
     * the pay button is tapped.
     */
    public String payName;

    /**
     * Asks the server whether the mb order named by orderSn is paid. It opens the result route
     * with bean2, setting "boolen" true on success and false on any error, so the user reaches the
     * result page either way.
     */
    private void queryMbOrderPayResult() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().checkMbOrderPay(orderSn)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object t, String msg) {
                ARouter.getInstance().build("/mylike_mall/PayResultActivity").withSerializable("bean2", mbOrderDetail)
                        .withBoolean("boolen", true).withString("string", payName).navigation();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ARouter.getInstance().build("/mylike_mall/PayResultActivity").withSerializable("bean2", mbOrderDetail)
                        .withBoolean("boolen", false).withString("string", payName).navigation();
            }

        });
    }

    /**
     * Same server check for a regular order. It runs only from onEvent when orderDetail is
     * non-null, which the success branch relies on when it reads the price and writes fields into
     * the bean.
     */
    private void queryOrderPayResult() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().checkOrderPay(orderSn)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<CheckPayBean>() {
            @Override
            public void onHandleSuccess(CheckPayBean t, String msg) {
                // Records the payment with the tracking SDK under orderSn, using the bean's price,
                // before posting a refresh event for subscribed web views.
                Tracking.setPayment(orderSn, "weixinpay", "CNY", orderDetail.getPrice());
                EventBus.getDefault().post(new WebviewRefreshEvent());
                // Copies the three about fields from the check result into the bean, so the result
                // route receives them together with the order.
                orderDetail.setIs_about(t.getIs_about());
                orderDetail.setShow_about(t.getShow_about());
                orderDetail.setAbout_url(t.getAbout_url());
                ARouter.getInstance().build("/mylike_mall/PayResultActivity").withSerializable("bean", orderDetail)
                        .withBoolean("boolen", true).withString("string", payName).navigation();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ARouter.getInstance().build("/mylike_mall/PayResultActivity").withSerializable("bean", orderDetail)
                        .withBoolean("boolen", false).withString("string", payName).navigation();
            }

        });
    }

    /**
     * Requests payment parameters for the mb order. The spinner shown here is closed by onError
     * below or by onEvent, not by the success callback.
     */
    private void requestMbOrderPay() {
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().payMbOrder(orderSn, payType)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<PayBean>() {
            @Override
            public void onHandleSuccess(PayBean t, String msg) {
                // Only the WeChat code produces a PayReq. Each field is copied one-to-one from the
                // server result, and sendReq hands it to the WeChat API object held by
                // MainApplication, which opens the WeChat app to pay.
                if (TextUtils.equals(payType, "21")) {
                    PayReq req = new PayReq();
                    req.appId = t.getResult().getAppid();
                    req.partnerId = t.getResult().getPartnerid();
                    req.prepayId = t.getResult().getPrepayid();
                    req.packageValue = t.getResult().getPackageX();
                    req.nonceStr = t.getResult().getNoncestr();
                    req.timeStamp = t.getResult().getTimestamp();
                    req.sign = t.getResult().getSign();
                    MainApplication.getInstance().getIwxapi().sendReq(req);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                PayOrderActivity.this.dismissLoading();
            }

        });
    }

    /**
     * Regular-order twin of requestMbOrderPay: the same flow and spinner handling, but against the
     * payOrder endpoint.
     */
    private void requestOrderPay() {
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().payOrder(orderSn, payType)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<PayBean>() {
            @Override
            public void onHandleSuccess(PayBean t, String msg) {
                if (TextUtils.equals(payType, "21")) {
                    PayReq req = new PayReq();
                    req.appId = t.getResult().getAppid();
                    req.partnerId = t.getResult().getPartnerid();
                    req.prepayId = t.getResult().getPrepayid();
                    req.packageValue = t.getResult().getPackageX();
                    req.nonceStr = t.getResult().getNoncestr();
                    req.timeStamp = t.getResult().getTimestamp();
                    req.sign = t.getResult().getSign();
                    MainApplication.getInstance().getIwxapi().sendReq(req);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                PayOrderActivity.this.dismissLoading();
            }

        });
    }

    /**
     * Fills the screen from orderDetail, or from mbOrderDetail when orderDetail is null, and sets
     * orderSn from the chosen bean. The two branches differ only in which getters supply the
     * number, amount and deadline.
     */
    private void initData() {
        if (orderDetail != null) {
            tvOrderNum.setText(orderDetail.getOrdersn());
            tvPrice.setText("¥" + NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice()));
            tvPay.setText("支付 ¥ " + NumberFormatUtils.formatTwoDecimals(orderDetail.getPrice()));
            // The deadline is compared with the clock in whole seconds, so it is read as epoch
            // seconds. If it has already passed, no timer starts and tvTime keeps its layout
            // visibility.
            long timeNum = orderDetail.getCancelpaytime();
            orderSn = orderDetail.getOrdersn();
            if (System.currentTimeMillis() / 1000 < timeNum) {
                tvTime.setVisibility(View.VISIBLE);
                // Example: now 1000 s and deadline 1900 s give a 900000 ms timer ticking each
                // second. onTick truncates the remaining milliseconds to seconds, so 899500 ms
                // shows 899 s. onFinish does nothing, so the last shown text stays.
                countDownTimer = new CountDownTimer((timeNum - System.currentTimeMillis() / 1000) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        tvTime.setText(formatLongToTimeStr(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        } else if (mbOrderDetail != null) {
            tvOrderNum.setText(mbOrderDetail.getLogno());
            tvPrice.setText("¥" + NumberFormatUtils.formatTwoDecimals(mbOrderDetail.getMoney()));
            tvPay.setText("支付 ¥ " + NumberFormatUtils.formatTwoDecimals(mbOrderDetail.getMoney()));
            long timeNum = mbOrderDetail.getCancelpaytime();
            orderSn = mbOrderDetail.getLogno();
            if (System.currentTimeMillis() / 1000 < timeNum) {
                tvTime.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer((timeNum - System.currentTimeMillis() / 1000) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        tvTime.setText(formatLongToTimeStr(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }

        }

    }

    /**
     * Splits a second count into hours, minutes and seconds and zero-pads each to two digits;
     * hours above 99 simply grow wider. Example: 3725 gives minute 62 and second 5, then hour 1
     * and minute 2, so the text ends in 01:02:05. Values below 60 skip both divisions and show
     * 00:00:ss.
     */
    public String formatLongToTimeStr(Long seconds) {
        int hour = 0;
        StringBuffer hh = new StringBuffer();
        int minute = 0;
        int second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour < 10) {
            hh.append("0");
            hh.append(hour);
        } else {
            hh.append(hour);
        }
        StringBuffer mm = new StringBuffer();
        if (minute < 10) {
            mm.append("0");
            mm.append(minute);
        } else {
            mm.append(minute);
        }
        StringBuffer ss = new StringBuffer();
        if (second < 10) {
            ss.append("0");
            ss.append(second);
        } else {
            ss.append(second);
        }
        return "订单已生成，剩余支付时间" + hh + ":" + mm + ":" + ss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. ButterKnife must bind before any view is touched, and ivWechat is
        // preselected so a first tap on pay uses WeChat. initData also needs the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        ivWechat.setSelected(true);
        tvTitle.setText("支付订单");
        initData();
        // Registered so onEvent receives PayResultEvent. It must stay paired with the unregister
        // in onDestroy, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Without this, EventBus keeps a reference to the destroyed activity and would still
        // deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the four clickable views bound in PayOrderActivity_ViewBinding. The selected state
     * of ivWechat is the only record of the chosen method.
     */
    @OnClick({R.id.iv_back, R.id.tv_operate, R.id.cl_wechat, R.id.cl_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_operate:
                // The WeChat path checks that the app is installed, records payType and payName,
                // then requests parameters. Here the mb order is used whenever mbOrderDetail is
                // non-null.
                if (ivWechat.isSelected()) {
                    if (AppInstallUtils.isAppInstalled("com.tencent.mm")) {
                        payType = "21";
                        payName = "微信支付";
                        if (mbOrderDetail != null) {
                            requestMbOrderPay();
                        } else {
                            requestOrderPay();
                        }
                    } else {
                        ToastUtils.showShort("您未安装微信");
                    }
                } else {
                    // With Alipay selected, the tap records payType and payName and shows a toast
                    // when the Alipay app is missing.
                    payType = "22";
                    payName = "支付宝";
                    if (!AppInstallUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        ToastUtils.showShort("您未安装支付宝");
                    }
                }
                break;
            case R.id.cl_wechat:
                // A tap on either row selects its own icon and clears the other, which decides the
                // branch taken on the next pay tap.
                ivWechat.setSelected(true);
                ivAli.setSelected(false);
                break;
            case R.id.cl_ali:
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
        }
    }

    /**
     * Runs on the main thread, so it may update views and navigate. It first closes the spinner
     * left open by the pay request. A success report leads to a server check, which then opens the
     * result route; a failure report opens the route at once with "boolen" false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        dismissLoading();
        if (event.isSuccess()) {
            if (orderDetail != null) {
                queryOrderPayResult();
            } else if (mbOrderDetail != null) {
                queryMbOrderPayResult();
            }
        } else {
            if (orderDetail != null) {
                ARouter.getInstance().build("/mylike_mall/PayResultActivity").withSerializable("bean", orderDetail)
                        .withBoolean("boolen", false).withString("string", payName).navigation();
            } else if (mbOrderDetail != null) {
                ARouter.getInstance().build("/mylike_mall/PayResultActivity").withSerializable("bean2", mbOrderDetail)
                        .withBoolean("boolen", false).withString("string", payName).navigation();
            }

        }
    }
}
