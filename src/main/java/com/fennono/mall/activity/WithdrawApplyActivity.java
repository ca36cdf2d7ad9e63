/*
 * Lets the user apply to withdraw an amount, prefilled from the "string" extra, with rule text
 * from the "rule" extra shown below it. onCreate binds views, sets the title, shows the cached
 * user's nickname when one exists, and fills the amount and rule fields. On confirm, subtractText
 * compares the passed money with the entered text. A negative result shows a toast and sends
 * nothing. Otherwise the apply request runs, and on success it posts UpdateUserEvent and closes
 * the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.UpdateUserEvent;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.R;

import app.navigation.BigDecimalUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import lib.base.cache.util.CacheUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/WithdrawApplyActivity")
public class WithdrawApplyActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @Autowired(name = "string")
    public String money;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @Autowired(name = "rule")
    public String rule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_apply);
        ButterKnife.bind(this);
        tvTitle.setText("\u63d0\u73b0\u7533\u8bf7");
        // The cache may hold no user; in that case tvName is left unchanged.
        UserBean userBean = (UserBean) CacheUtils.get("user_bean");
        if (userBean != null) {
            tvName.setText(userBean.getNickname());
        }
        // money is both the field's starting text and the value submitWithdraw compares the
        // entered text against.
        etMoney.setText(money);
        tvTip.setText(rule);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                submitWithdraw();
                break;
            default:
                break;
        }
    }

    private void submitWithdraw() {
        // The difference is parsed as a float, and only a negative value stops the request, so a
        // difference of exactly 0 still goes through.
        float difference = Float.valueOf(BigDecimalUtils.subtractText(money, etMoney.getText().toString()));

        if(difference < 0) {
            ToastUtils.showShort("\u5f85\u63d0\u73b0\u91d1\u989d\u6ca1\u6709\u90a3\u4e48\u591a");
            return;
        }
        // Sends the field's raw text as the amount; the lifecycle binding ends the stream when the
        // activity's lifecycle ends.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .applyWithdraw(etMoney.getText().toString())
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                // Shows the server's message and keeps the screen open, so the user can correct
                // the amount and retry.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object t, String msg) {

                ToastUtils.showShort(msg);
                // The event is posted before finish, so subscribers hear of the successful
                // withdrawal as this screen closes.
                EventBus.getDefault().post(new UpdateUserEvent());
                finish();
            }
        });
    }
}
