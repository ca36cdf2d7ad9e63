/*
 * Lets the user apply for a refund on an order's goods, or edit an existing refund application
 * when opened from the refund progress page. Launch extras fill the fields. onCreate shows the
 * amount and goods and, in edit mode, prefills the way and reason, then fetches the allowed ways
 * and reasons for the given state to build two picker dialogs. Picks from those dialogs fill the
 * labels and refundType, and the apply button validates them and sends either a new or an edited
 * application, closing the related pages on success.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.RefreshOrderListEvent;
import com.elvidex.base.bean.RefundDetailBean;
import com.elvidex.base.bean.RefundMessageBean;
import com.fennono.mall.R;
import com.fennono.mall.dialog.BaseOptionDialog;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc 申请退款的页面
 */
@Route(path = "/mylike_mall/RefundActivity")
public class RefundActivity extends BaseActivity {

    /**
     * 申请退款时前面页面传递过来的
     */
    @Autowired(name = "id")
    public int applyId;
    /**
     * Sent to the server when loading refund options, so the offered ways and reasons depend on
     * it.
     */
    @Autowired(name = "state")
    public int state;

    /**
     * Shown as both the refund amount and the stated maximum, and sent unchanged as the amount in
     * either request.
     */
    @Autowired(name = "price")
    public float price;
    /**
     * Equal to RefundProgressActivity's simple name only in edit mode; any other value, including
     * null, means a new application.
     */
    @Autowired(name = "from")
    public String fromPage;
    /**
     * Must be non-null in edit mode, and whenever orderDetail is null it must also hold at least
     * one goods entry, since onCreate reads the first.
     */
    @Autowired(name = "bean")
    public RefundDetailBean refundDetail;
    @Autowired(name = "bean2")
    public OrderDetailBean orderDetail;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_way)
    public TextView tvWay;
    @BindView(R.id.ll_way)
    public LinearLayout llWay;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.ll_reason)
    public LinearLayout llReason;
    @BindView(R.id.et_explain)
    public EditText etExplain;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;

    /**
     * Both stay null until the options request succeeds; a later success replaces them with new
     * dialogs.
     */
    public BaseOptionDialog wayDialog;
    public BaseOptionDialog reasonDialog;
    /**
     * Server code of the chosen handling way; it stays 0 until a way is picked or edit mode copies
     * it from refundDetail.
     */
    public int refundType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        tvTitle.setText("申请退款");
        tvMoney.setText("¥" + NumberFormatUtils.formatTwoDecimals(price));
        tvTip.setText("提示：您可退款的最大金额为¥" + NumberFormatUtils.formatTwoDecimals(price));
        if (TextUtils.equals(fromPage, RefundProgressActivity.class.getSimpleName())) {
            //说明是 修改申请退款
            tvWay.setText(refundDetail.getRtypestr());
            refundType = refundDetail.getRtype();
            tvReason.setText(refundDetail.getReason());
        }
        // Both dialogs exist only after this request succeeds. Until then, or after a failure,
        // tapping method or reason requests the options again.
        loadRefundMessage();

        // The order detail passes its order (bean2); the refund progress passes only the refund
        // (bean), whose first goods entry is shown instead.
        if (orderDetail != null) {
        Glide.with(this).load(orderDetail.getOrder_goods().getGoods().getThumb()).apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5.0F)))).into(ivGoods);
        tvGoods.setText(orderDetail.getOrder_goods().getTitle());
        } else {
            Glide.with(this).load(refundDetail.getGoods().get(0).getThumb()).apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5.0F)))).into(ivGoods);
            tvGoods.setText(refundDetail.getGoods().get(0).getTitle());
        }
    }

    /**
     * 加载退款申请的时候 需要原因和处理方式
     */
    private void loadRefundMessage() {
        // Passes the current state; on success the returned ways and reasons each become a picker
        // dialog.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRefundMessage(state)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<RefundMessageBean>() {
            @Override
            public void onHandleSuccess(RefundMessageBean refundMessageBean, String msg) {
                showWayDialog(refundMessageBean.getRtype());
                showReasonDialog(refundMessageBean.getReason());
            }

            // Failures are shown, and both dialogs stay null until a later request succeeds.
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Builds the reason picker over the given strings; the selected index reads the chosen text
     * straight back from the same list.
     */
    private void showReasonDialog(final List<String> options) {
        reasonDialog = new BaseOptionDialog<>(this, "退款原因", options, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvReason.setText(options.get(options1));
            }
        });

    }

    private void showWayDialog(final List<RefundMessageBean.RtypeBean> options) {
        // The picker shows only the messages, so this list keeps the same order as options and a
        // picked index points at the same entry in both; e.g. picking index 1 of [{msg A, rtype
        // 3}, {msg B, rtype 5}] shows B and sets refundType to 5.
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            list.add(options.get(i).getMsg());
        }
        wayDialog = new BaseOptionDialog<>(this, "处理方式", list, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvWay.setText(options.get(options1).getMsg());
                refundType = options.get(options1).getRtype();
            }
        });
    }


    /**
     * 申请退款
     */
    private void submitRefund() {
        // Checks the displayed labels rather than refundType; in edit mode the prefilled labels
        // already pass.
        if (TextUtils.isEmpty(tvWay.getText())) {
            ToastUtils.showShort("请选择处理方式");
            return;
        }
        if (TextUtils.isEmpty(tvReason.getText())) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        // Sends the full price as the amount together with the picked way code, the reason text
        // and the free-text explanation, which may be empty.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().applyRefund(applyId, price, refundType, tvReason.getText().toString(), etExplain.getText().toString())
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("申请退款成功，请耐心等待");
                // Lets order lists refresh, then closes any open order detail page before this
                // one.
                EventBus.getDefault().post(new RefreshOrderListEvent());
                ActivityUtils.finishActivity(OrderDetailActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 修改申请退款
     */
    private void modifyRefund() {
        if (TextUtils.isEmpty(tvWay.getText())) {
            ToastUtils.showShort("请选择处理方式");
            return;
        }
        if (TextUtils.isEmpty(tvReason.getText())) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        // Same payload as a new application, sent to the edit endpoint for the same applyId.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().editRefund(applyId, price, refundType, tvReason.getText().toString(), etExplain.getText().toString())
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("修改退款申请成功，请耐心等待");
                // Closes the order detail page, this page and the progress page that opened it;
                // unlike a new application, no refresh event is posted.
                ActivityUtils.finishActivity(OrderDetailActivity.class);
                finish();
                ActivityUtils.finishActivity(RefundProgressActivity.class);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_way, R.id.ll_reason, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_way:
                // If the options have not loaded, this tap only starts a new request; the user
                // must tap again to open the dialog once it succeeds.
                if (wayDialog != null) {
                    wayDialog.show();
                } else {
                    loadRefundMessage();
                }
                break;
            case R.id.ll_reason:
                if (reasonDialog != null) {
                    reasonDialog.show();
                } else {
                    loadRefundMessage();
                }
                break;
            case R.id.tv_apply:
                // The same fromPage test as in onCreate picks editing over a new application.
                if (TextUtils.equals(fromPage, RefundProgressActivity.class.getSimpleName())) {
                    modifyRefund();
                } else {
                    submitRefund();
                }

                break;
        }
    }
}
