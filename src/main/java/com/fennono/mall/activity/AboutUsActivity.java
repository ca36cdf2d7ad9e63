/*
 * Fills in the app version at once and asks the server for the customer-service number. The number
 * reaches the screen only when that request succeeds, and the phone row's click handler reads it
 * back from the text view, so the displayed text is the one place the number is kept.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ServicePhoneBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * About the app: its version and the customer-service phone (getServicePhone), which a tap opens in the dialer.
 */
@Route(path = "/mylike_mall/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {
    public TextView tvVersion;
    public LinearLayout llServicePhone;
    public TextView tvServicePhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        tvVersion = findViewById(R.id.tv_version);
        llServicePhone = findViewById(R.id.ll_service_phone);
        tvServicePhone = findViewById(R.id.tv_service_phone);
        // The version name comes from the installed package, so it needs no request.
        tvVersion.setText("当前版本" + AppUtils.getAppVersionName());
        llServicePhone.setOnClickListener(this);
        requestServicePhone();
    }

    @Override
    public void onClick(View v) {
        // Until the number has loaded, or when the request failed, the text is empty and a tap
        // does nothing.
        if (v.getId() == R.id.ll_service_phone && !TextUtils.isEmpty(tvServicePhone.getText())) {
            PhoneUtils.dial(tvServicePhone.getText().toString());
        }
    }

    private void requestServicePhone() {
        // bindToLifecycle ties the request to this screen's lifecycle, so a response that arrives
        // after the screen is gone does not reach the text view.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getServicePhone().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<ServicePhoneBean>() {
            @Override
            public void onHandleSuccess(ServicePhoneBean data, String msg) {
                if (data != null) {
                    tvServicePhone.setText(data.getService_phone());
                }
            }

            // A failed request leaves the row blank, with no retry and no message.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
