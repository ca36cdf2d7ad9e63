/*
 * Shows the progress of one refund request, identified by the int passed in as "id", and lets the
 * user act on it. Each time the screen resumes, it fetches the refund detail from the API, caches
 * the detail and its requested price, and switches on the status code. Each status branch hides
 * all status views and then reveals its own set. While the status is 0, a CountDownTimer rewrites
 * the top text every second and reloads the detail when it ends; the timer is cancelled on pause
 * and destroy, and the reload on resume starts a fresh one. Clicks dial customer service, open
 * chat, cancel the refund, or forward the cached detail to the modify and shipping screens.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpressDetail;
import com.elvidex.base.bean.MyCustomerServiceBean;
import com.elvidex.base.bean.RefundDetailBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpressProgressAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Registered under this path so ARouter can open the screen; the modify and shipping buttons
 * navigate to sibling paths in the same group.
 */
@Route(path = "/mylike_mall/RefundProgressActivity")
public class RefundProgressActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_way)
    public TextView tvWay;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.tv_explain)
    public TextView tvExplain;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_refund_num)
    public TextView tvRefundNum;
    @BindView(R.id.tv_refund_time)
    public TextView tvRefundTime;
    @BindView(R.id.fl_refund_state)
    public FrameLayout flRefundState;
    @BindView(R.id.iv_refund_state)
    public ImageView ivRefundState;
    @BindView(R.id.tv_refund_state)
    public TextView tvRefundState;
    @BindView(R.id.tv_top)
    public TextView tvTop;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Filled from the "id" extra by the generated injector and stays 0 if no extra was given; it
     * keys the detail, cancel and modify requests.
     */
    @Autowired(name = "id")
    public int refundId;
    /**
     * Filled from the "state" extra; this class only forwards it unchanged to the modify screen.
     */
    @Autowired(name = "state")
    public int refundState;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_name_phone)
    public TextView tvNamePhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_service)
    public LinearLayout llService;
    @BindView(R.id.tv_modify)
    public TextView tvModify;
    @BindView(R.id.ll_hospital)
    public LinearLayout llHospital;
    @BindView(R.id.ll_express_progress)
    public LinearLayout llExpressProgress;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.ll_express_address)
    public LinearLayout llExpressAddress;
    @BindView(R.id.tv_express_name)
    public TextView tvExpressName;
    @BindView(R.id.tv_express_progress)
    public TextView tvExpressProgress;
    @BindView(R.id.tv_express_time)
    public TextView tvExpressTime;
    @BindView(R.id.tv_have_expressed)
    public TextView tvHaveExpressed;
    /**
     * Copied from the last successful detail load, so it is 0, and refundDetail is null, until the
     * first response arrives; the modify and shipping buttons forward both as they stand at the
     * moment of the click.
     */
    public float refundPrice;
    public RefundDetailBean refundDetail;
    /**
     * Non-null only while a status-0 countdown runs; pause and destroy cancel it and set it back
     * to null.
     */
    public CountDownTimer countDownTimer;

    /**
     * Splits a remaining time in whole seconds into days, hours, minutes and seconds and writes it
     * under the waiting message. Each unit subtracts the larger units already taken, so 90061
     * gives 1 day, 1 hour, 1 minute and 1 second. The argument is unboxed, so it must not be null.
     */
    public void formatLongToTimeStr(Long seconds) {

        long day = seconds / 24 / 3600;
        long H = seconds / 3600 - day * 24;
        long M = seconds / 60 - H * 60 - day * 24 * 60;
        long S = seconds - M * 60 - H * 60 * 60 - day * 24 * 60 * 60;
        // The day part is dropped when it is 0, so 3725 seconds reads as 1 hour 2 minutes 5
        // seconds.
        if (day != 0) {
            tvTop.setText("您已申请退款，请耐心等待商家处理\n" + "还剩" + day + "天" + H + "时" + M + "分" + S + "秒");
        } else {
            tvTop.setText("您已申请退款，请耐心等待商家处理\n" + "还剩" + H + "时" + M + "分" + S + "秒");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_progress);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("退款申请");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here keeps it from ticking while the screen is hidden; onResume
        // reloads the detail, and if the status is still 0, a new timer is built from the current
        // clock.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, shows changes made on the modify or
        // shipping screens when the user comes back.
        loadRefundDetail();
    }

    @OnClick({R.id.iv_back, R.id.ll_hospital, R.id.ll_service, R.id.tv_cancel, R.id.tv_modify, R.id.tv_have_expressed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_hospital:
                // Fetches the customer service number on each tap and passes it to the dialer only
                // when it is non-empty; a failed request shows its message as a toast.
                RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerServiceInfo(), new LoginRedirectObserver<MyCustomerServiceBean>() {
                    @Override
                    public void onHandleSuccess(MyCustomerServiceBean myCustomerServiceBean, String msg) {
                        if (!TextUtils.isEmpty(myCustomerServiceBean.getServer())) {
                            PhoneUtils.dial(myCustomerServiceBean.getServer());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
                break;
            case R.id.ll_service:
                NavigationHelper.openCustomerChat();
                break;
            case R.id.tv_cancel:
                cancelRefund();
                break;
            case R.id.tv_modify:
                // Passes the cached refund detail and price so the modify screen starts from the
                // current request; "from" carries this class's simple name.
                ARouter.getInstance().build("/mylike_mall/RefundActivity")
                        .withString("from", RefundProgressActivity.class.getSimpleName())
                        .withInt("id", refundId)
                        .withInt("state", refundState)
                        .withFloat("price", refundPrice)
                        .withSerializable("bean", refundDetail)
                        .navigation();
                break;
            case R.id.tv_have_expressed:
                // Forwards the cached detail, which is still null if the first detail load has not
                // finished.
                ARouter.getInstance().build("/mylike_mall/RefundExpressActivity").withSerializable("bean", refundDetail).navigation();
                break;
        }
    }

    private void cancelRefund() {
        // Bound to the lifecycle so the callback does not run after the screen is gone. Failures
        // are shown as a toast, and the screen stays open.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().cancelRefund(refundId).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object o, String msg) {
                        ToastUtils.showShort("取消申请成功");
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fetches the shipping trace for an order and shows it in a fixed-size dialog with the
     * carrier, the tracking number and a list of trace entries. A failed request is ignored, so in
     * that case the tap shows nothing.
     */
    private void showExpressDialog(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderExpress(id, 2)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<ExpressDetail>() {
            @Override
            public void onHandleSuccess(ExpressDetail data, String msg) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RefundProgressActivity.this);
                builder.setView(R.layout.dialog_express_progress);
                AlertDialog dialog = builder.create();
                // The dialog is shown before its window is resized and its views are looked up,
                // because an AlertDialog builds its content view when it is first shown; looking
                // the views up earlier would return null.
                dialog.show();
                Window window = dialog.getWindow();
                //窗口背景设为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //设置大小
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width and height are given in the screen-adaptation unit and converted to
                // pixels, 320 by 450 here.
                lp.width = AdaptScreenUtils.pt2Px(320);
                lp.height = AdaptScreenUtils.pt2Px(450);
                window.setAttributes(lp);

                TextView tvName = dialog.findViewById(R.id.tv_express_name);
                TextView tvNum = dialog.findViewById(R.id.tv_express_num);
                tvName.setText("快递公司：" + data.getExpress_company().getExpress_name());
                tvNum.setText("快递单号：" + data.getExpress_company().getExpress_sn());
                RecyclerView rvExpress = dialog.findViewById(R.id.rv_express);
                rvExpress.setAdapter(new ExpressProgressAdapter(R.layout.item_express, data.getExpress_data()));
                dialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Fetches the refund detail for refundId and redraws the screen from it. The call is bound to
     * the lifecycle, so a response that arrives after the screen is destroyed is dropped; an error
     * shows as a toast and leaves the previous contents in place.
     */
    private void loadRefundDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRefundDetail(refundId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<RefundDetailBean>() {
            @Override
            public void onHandleSuccess(RefundDetailBean data, String msg) {
                // Uses the first goods item for the picture and title, so the goods list must hold
                // at least one entry; loading through the application context keeps the image
                // request independent of this activity's lifecycle.
                Glide.with(Utils.getApp())
                        .load(data.getGoods().get(0).getThumb())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5))))
                        .into(ivGoods);
                tvGoods.setText(data.getGoods().get(0).getTitle());
                refundDetail = data;
                tvWay.setText(data.getRtypestr());
                tvReason.setText(data.getReason());
                tvExplain.setText(data.getContent());
                refundPrice = data.getApplyprice();
                tvMoney.setText("¥" + NumberFormatUtils.formatTwoDecimals(data.getApplyprice()));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Timestamps arrive in seconds; the L suffix keeps the multiplication by 1000 in
                // long arithmetic, and the date is formatted in the device's default time zone.
                tvTime.setText(sdf.format(new Date(data.getCreatetime() * 1000L)));
                tvRefundNum.setText(data.getRefundno());
                // Every branch calls hideStatusViews first, so views revealed for an earlier
                // status or an earlier load never linger; a status code not handled here leaves
                // the views exactly as the previous load left them.
                switch (data.getStatus()) {
                    // refund succeeded
                    case 5:
                        hideStatusViews();
                        flRefundState.setVisibility(View.VISIBLE);
                        tvTop.setVisibility(View.VISIBLE);
                        ivTop.setVisibility(View.VISIBLE);
                        ivRefundState.setImageResource(R.drawable.tk_dh2);
                        tvRefundState.setText("退款成功");
                        tvTop.setText("您的退款申请已通过，退款金额将原路退回您的支付账户");
                        tvRefundTime.setText(TimeUtils.millis2String(data.getOperatetime() * 1000L));
                        break;
                    // merchant agreed to the return, show the return address
                    case 3:
                        hideStatusViews();
                        tvTop.setVisibility(View.VISIBLE);
                        llExpressAddress.setVisibility(View.VISIBLE);
                        tvTop.setText("商家已同意退货申请，请尽早退货\n" + TimeUtils.millis2String(data.getOperatetime() * 1000L));
                        tvNamePhone.setText("收货人：" + data.getShop_refund_address().getName() + " " + data.getShop_refund_address().getMobile());
                        RefundDetailBean.ShopRefundAddressBean addressBean = data.getShop_refund_address();
                        // Province, city, area and street are joined with no separators between
                        // them.
                        tvAddress.setText(addressBean.getProvince() + addressBean.getCity()
                                + addressBean.getArea() + addressBean.getAddress());
                        break;
                    // Shows only the waiting message, with no extra views, using the same text as
                    // the shipped case.
                    case 2:
                        hideStatusViews();
                        tvTop.setVisibility(View.VISIBLE);
                        tvTop.setText("如果商家收到货并验证无误，将操作退款给您");
                        break;
                    // goods sent back, show the return shipment
                    case 4:
                        hideStatusViews();
                        tvTop.setVisibility(View.VISIBLE);
                        llExpressProgress.setVisibility(View.VISIBLE);
                        tvTop.setText("如果商家收到货并验证无误，将操作退款给您");
                        tvExpressName.setText("退货物流：" + data.getExpresscom() + "(" + data.getExpresssn() + ")");
                        // Only the first trace entry is shown inline, and the row becomes
                        // clickable only when at least one entry exists; the full trace opens in a
                        // dialog keyed by the order id.
                        List<RefundDetailBean.UserExpressDataBean> list = data.getUser_express_data();
                        if (list != null && list.size() > 0) {
                            tvExpressProgress.setText(list.get(0).getContext());
                            tvExpressTime.setText(list.get(0).getTime());
                            llExpressProgress.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showExpressDialog(data.getOrderid());
                                }
                            });
                        }
                        break;
                    // refund rejected
                    case -1:
                        hideStatusViews();
                        flRefundState.setVisibility(View.VISIBLE);
                        tvTop.setVisibility(View.VISIBLE);
                        ivTop.setVisibility(View.VISIBLE);
                        ivRefundState.setImageResource(R.drawable.tk_ch);
                        tvRefundState.setText("退款失败");
                        // This plain text is replaced straight away by the spanned version below,
                        // whose underlined second part opens a dialog with the merchant's reply.
                        tvTop.setText("很抱歉！您的退款申请未通过。点击查看未通过原因");
                        SpanUtils.with(tvTop)
                                .append("很抱歉！您的退款申请未通过。")
                                .append("点击查看未通过原因")
                                .setUnderline()
                                .setClickSpan(Color.parseColor("#9F7555"), true, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(RefundProgressActivity.this);
                                        builder.setView(R.layout.dialog_refund_refused_reason);
                                        // show() both creates and displays the dialog, so its
                                        // views can be found right after this call.
                                        AlertDialog dialog = builder.show();
                                        TextView tvContent = dialog.findViewById(R.id.tv_content);
                                        tvContent.setText(data.getReply());
                                    }
                                })
                                .create();
                        tvRefundTime.setText(TimeUtils.millis2String(data.getOperatetime() * 1000L));
                        break;
                    // waiting for the merchant, count down to the auto check time
                    case 0:
                        hideStatusViews();
                        tvCancel.setVisibility(View.VISIBLE);
                        tvTop.setVisibility(View.VISIBLE);
                        // Example: with auto_check_time 3725 seconds after now, the timer runs for
                        // 3725000 ms and the first tick reads about 1 hour 2 minutes 5 seconds;
                        // the integer division drops any partial second.
                        long current = System.currentTimeMillis();
                        // Counts from now to auto_check_time (seconds, scaled to ms), ticking once
                        // a second. If that time has already passed, no timer is started.
                        if (data.getAuto_check_time() * 1000L > current) {
                        countDownTimer = new CountDownTimer(data.getAuto_check_time() * 1000L - current, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                formatLongToTimeStr(millisUntilFinished / 1000);
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the detail is reloaded so the screen
                                // redraws from the latest status.
                                loadRefundDetail();
                            }

                        }.start();
                        }
                        break;
                    // request withdrawn by the user
                    case -2:
                        hideStatusViews();
                        tvTop.setVisibility(View.VISIBLE);
                        tvTop.setText("因您撤销申请退款，退款申请已关闭，交易正常进行\n" + TimeUtils.millis2String(data.getOperatetime() * 1000L));
                        break;
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Resets all six views that differ between statuses, including the cancel button, so each
     * status branch only has to turn on the views it needs.
     */
    private void hideStatusViews() {
        flRefundState.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        ivTop.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        llExpressAddress.setVisibility(View.GONE);
        llExpressProgress.setVisibility(View.GONE);
    }

}
