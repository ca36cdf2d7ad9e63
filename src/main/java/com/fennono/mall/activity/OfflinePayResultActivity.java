/*
 * Shows the outcome of an offline payment. The cashier screen opens it with the WeChat trade
 * number as "id". onCreate sets the layout, binds views and asks the server to check that payment.
 * A successful check shows success texts, asks AppSession to finish the goods and order screens,
 * and fills in the paid, remaining, trade number, time, amount and method lines. An error switches
 * the icon and texts to failure. The back and next buttons both just close the screen.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.CheckOfflinePayBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.fennono.mall.R;

import app.shared.tools.util.AppSession;
import app.util.DensityUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;

@Route(path = "/mylike_mall/OfflinePayResultActivity")
public class OfflinePayResultActivity extends BaseActivity {
    @BindView(R.id.half_guideline)
    public Guideline halfGuideline;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.imageView5)
    public ImageView imageView5;
    @BindView(R.id.tv_pay_result)
    public TextView tvPayResult;
    @BindView(R.id.textView9)
    public TextView textView9;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.imageView7)
    public ImageView imageView7;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    /**
     * Holds the trade number passed in by the cashier detail screen, and is used only for
     * checkOfflinePay.
     */
    @Autowired(name = "id")
    public String orderId;

    @BindView(R.id.tv_have_pay_money)
    public TextView tvHavePayMoney;
    @BindView(R.id.tv_left_money)
    public TextView tvLeftMoney;
    @BindView(R.id.iv_pay_result)
    public ImageView ivPayResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_pay_result);
        ButterKnife.bind(this);
        loadPayResult();
    }


    /**
     * Only the server check decides what the screen shows. onHandleSuccess is treated as a
     * confirmed payment, and onError as a failed one whatever the error code.
     */
    private void loadPayResult() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().checkOfflinePay(orderId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<CheckOfflinePayBean>() {
            @Override
            public void onHandleSuccess(CheckOfflinePayBean checkOfflinePayBean, String msg) {
                tvPayResult.setText("支付成功！");
                tvContent.setText("感谢您的购买");
                tvNext.setText("继续支付");
                //删除商品界面
                AppSession.finishActivity(GoodsDetailActivity.class);
                AppSession.finishActivity(ConfirmOrderActivity.class);
                AppSession.finishActivity(AllGoodsActivity.class);
                AppSession.finishActivity(PayOrderActivity.class);
                // Any exception while filling the lines is caught and printed, so the success
                // texts already set above stay in place.
                try {
                    // When nothing is left to pay, the next button's text changes from continuing
                    // payment to completing it. The comparison is exact, so a last_pay of 0.001
                    // keeps the continue text.
                    if (checkOfflinePayBean.getLast_pay() == 0.00){
                        tvNext.setText("完成支付");
                    }


                    tvHavePayMoney.setText("累计支付：￥"+ NumberFormatUtils.formatTwoDecimals(checkOfflinePayBean.getAlready_pay()));
                    tvLeftMoney.setText("剩余待支付：￥"+NumberFormatUtils.formatTwoDecimals(checkOfflinePayBean.getLast_pay()));

                    // The label stays plain while the value after it is colored #333333, because
                    // SpanUtils applies a style to the most recent append.
                    SpanUtils.with(tvOrderNum).append("交易单号：").append(checkOfflinePayBean.getOut_trade_no())
                            .setForegroundColor(Color.parseColor("#333333")).create();
                    SpanUtils.with(tvOrderTime).append("下单时间：").append(checkOfflinePayBean.getPaid_at())
                            .setForegroundColor(Color.parseColor("#333333")).create();
                    // The currency sign from R.string.yuan is drawn at 12dp. The amount after it
                    // is formatted to two decimals at the view's own text size.
                    SpanUtils.with(tvPrice).append(getString(R.string.yuan)).setFontSize(DensityUtils.dp2px(12.0F)).append(NumberFormatUtils.formatTwoDecimals( checkOfflinePayBean.getPay_amount()))
                            .create();
                    SpanUtils.with(tvPayType).append("支付方式：").append(checkOfflinePayBean.getType())
                            .setForegroundColor(Color.parseColor("#333333")).create();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The error path changes only the icon and three texts; the detail lines keep what
                // the layout shows.
                ivPayResult.setImageResource(R.drawable.cuohao2);
                tvPayResult.setText("支付失败！");
                tvContent.setText("请重新支付吧");
                tvNext.setText("重新支付");
            }
        });
    }

    /**
     * Picks an order screen by the order's status. Status 5 opens the group order by
     * order_group_id, status 1 opens the order detail by id, and any other status opens nothing.
     * Every success response finishes this screen, while an error leaves it open.
     */
    private void navigateToOrder(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderDetail(id)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<OrderDetailBean>() {
            @Override
            public void onHandleSuccess(OrderDetailBean orderDetailBean, String msg) {
                if (orderDetailBean.getStatus() == 5) {
                    ARouter.getInstance().build("/mylike_mall/GroupOrderActivity")
                            .withInt("id", orderDetailBean.getOrder_group_id()).navigation();
                } else {
                    if (orderDetailBean.getStatus() == 1) {
                        ARouter.getInstance().build("/mylike_mall/OrderDetailActivity")
                                .withInt("id", orderDetailBean.getId()).navigation();
                    }
                }
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * Back and next both just finish the screen, whatever text next shows. A tv_service click does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_next:
                finish();
                break;
            case R.id.tv_service:
                break;
        }
    }
}
