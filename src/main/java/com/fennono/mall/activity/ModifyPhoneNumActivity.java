/*
 * Lets the user change the bound phone number. The screen shows the stored "phone_num" preference,
 * sends an SMS code to the newly typed number, and submits that number with the code through
 * bindPhone. After a successful send, a 60-second countdown keeps the send button and number field
 * disabled. onDestroy cancels the countdown so it no longer touches the views.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import com.blankj.utilcode.util.SPStaticUtils;

@Route(path = "/mylike_mall/ModifyPhoneNumActivity")
public class ModifyPhoneNumActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.et_verification_code)
    public EditText etVerificationCode;
    @BindView(R.id.tv_verification_code_)
    public TextView tvVerificationCode;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Created only after a successful SMS send, and cancelled and nulled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_num);
        ButterKnife.bind(this);
        tvTitle.setText("修改手机号");
        tvPhoneNum.setText(SPStaticUtils.getString("phone_num"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this cancel, a running countdown would keep ticking after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_verification_code_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                submitNewPhone();
                break;
            case R.id.tv_verification_code_:
                //            手机号有11位
                if (etPhoneNum.getText().length() == 11) {
                    // Disabling both views before the request stops a second send and stops the
                    // number being changed while the code is pending. They are enabled again on
                    // error or when the countdown ends.
                    tvVerificationCode.setEnabled(false);
                    etPhoneNum.setEnabled(false);
                    RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().sendSms(etPhoneNum.getText().toString())
                                    .compose(this.lifecycleProvider.bindToLifecycle()),
                            new LoginRedirectObserver<Object>() {

                                @Override
                                public void onHandleSuccess(Object model, String msg) {
                                    ToastUtils.showShort("已发放");
                                    // Runs 60000 ms with 1000 ms ticks. The label shows whole
                                    // seconds, so 59500 ms left shows "59s".
                                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                        @Override
                                        public void onTick(long millUntilFinished) {
                                            tvVerificationCode.setText(millUntilFinished / 1000 + "s");
                                        }

                                        @Override
                                        public void onFinish() {
                                            tvVerificationCode.setText("获取验证码");
                                            tvVerificationCode.setEnabled(true);
                                            etPhoneNum.setEnabled(true);
                                        }
                                    };
                                    countDownTimer.start();
                                }

                                // A failed send re-enables the inputs at once, with no countdown.
                                @Override
                                public void onError(int code, String msg) {
                                    tvVerificationCode.setEnabled(true);
                                    etPhoneNum.setEnabled(true);
                                    ToastUtils.showShort(msg);
                                }
                            });
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
        }
    }

    /**
     * Repeats the 11-character check, but the code is sent without any local check, together with
     * two null arguments. On success a toast is shown and the screen finishes; on error only the
     * toast is shown, so the user can retry.
     */
    private void submitNewPhone() {
        if (etPhoneNum.getText().length() == 11) {
            RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().bindPhone(etPhoneNum.getText().toString(), etVerificationCode.getText().toString(), null, null)
                            .compose(this.lifecycleProvider.bindToLifecycle()),
                    new LoginRedirectObserver<Object>() {

                        @Override
                        public void onHandleSuccess(Object model, String msg) {
                            ToastUtils.showShort("修改成功");
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }
}
