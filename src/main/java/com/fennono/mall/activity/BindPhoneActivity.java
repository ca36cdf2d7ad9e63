/*
 * Binds a phone number to a newly logged-in account. requestCode sends an SMS code and locks the
 * phone field behind a 60-second resend countdown. submitBind sends the phone, code, source and
 * invitation code. On success it stores the login flag and loginBean's token, opens the main
 * screen, and closes the login and bind screens. The countdown is cancelled in onDestroy.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LoginBean;
import com.fennono.mall.R;
import com.reyun.tracking.sdk.Tracking;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;

@Route(path = "/mylike_mall/BindPhoneActivity")
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    /**
     * Forwarded unchanged as the third bindPhone argument.
     */
    @Autowired(name = "string")
    public String source;
    /**
     * Read only on bind success for its token, so it must be non-null by then.
     */
    @Autowired(name = "bean")
    public LoginBean loginBean;
    @BindView(R.id.et_invitaion_code)
    public EditText etInvitaionCode;
    @BindView(R.id.tv_bind)
    public TextView tvBind;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    /**
     * Set only after a code is sent; kept so onDestroy can cancel it before it touches views of a
     * destroyed activity.
     */
    public CountDownTimer countDownTimer;


    /**
     * The phone check is only "exactly 11 characters"; content is not validated here, and the code
     * and invitation fields are sent as typed, even if empty.
     */
    private void submitBind() {
        if (etPhone.getText().length() == 11) {
            // Disabling the button prevents double submission; both callbacks re-enable it.
            tvBind.setEnabled(false);
            RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().bindPhone(etPhone.getText().toString(), etCode.getText().toString(), source, etInvitaionCode.getText().toString()).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
                @Override
                public void onHandleSuccess(Object o, String msg) {
                    tvBind.setEnabled(true);
                    // The tracking account ID is the current time in milliseconds, as a string.
                    Tracking.setRegisterWithAccountID("" + System.currentTimeMillis());
                    SPStaticUtils.put("login", true);
                    SPStaticUtils.put("access_toke", loginBean.getToken());
                    // greenChannel skips ARouter interceptors for this navigation.
                    ARouter.getInstance().build("/mylike_mall/MainActivity").greenChannel().navigation();
                    KeyboardUtils.hideSoftInput(BindPhoneActivity.this);
                    // Finishing LoginActivity as well means back from the main screen does not
                    // return to login.
                    ActivityUtils.finishActivity(LoginActivity.class);
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    tvBind.setEnabled(true);
                    ToastUtils.showShort(errorMessage);
                }
            });
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    /**
     * Locks the phone field, clear button and get-code button during the request, so the number
     * cannot change while a code is pending. The error path or the countdown's onFinish unlocks
     * them.
     */
    private void requestCode() {
        if (etPhone.getText().length() == 11) {
            tvGetCode.setEnabled(false);
            etPhone.setEnabled(false);
            ivClear.setEnabled(false);
            RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().sendSms(etPhone.getText().toString()).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
                @Override
                public void onHandleSuccess(Object o, String msg) {
                    ToastUtils.showShort("已发放");
                    // 60 s resend countdown, ticking every second
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates; e.g. 42800 ms remaining shows "42s".
                            tvGetCode.setText((millisUntilFinished / 1000) + "s");
                        }

                        @Override
                        public void onFinish() {
                            tvGetCode.setText("获取验证码");
                            ivClear.setEnabled(true);
                            tvGetCode.setEnabled(true);
                            etPhone.setEnabled(true);
                        }
                    };
                    countDownTimer.start();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    ivClear.setEnabled(true);
                    tvGetCode.setEnabled(true);
                    etPhone.setEnabled(true);
                    ToastUtils.showShort(errorMessage);
                }
            });
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views after destruction; nulling
        // makes a repeat call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_get_code, R.id.tv_bind, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing is ignored while a code request or countdown is active, because ivClear
                // is disabled then.
                etPhone.setText("");
                break;
            case R.id.tv_get_code:
                requestCode();
                break;
            case R.id.tv_bind:
                submitBind();
                break;
            case R.id.tv_agreement:
                // Opens the agreement page in the in-app browser, bypassing interceptors.
                ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url", "https://app.shop.example/app/agreement").greenChannel().navigation();
                break;
        }
    }
}
