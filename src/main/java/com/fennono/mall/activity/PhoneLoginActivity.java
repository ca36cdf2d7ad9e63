/*
 * Logs a user in with a phone number and a second input, then opens the main screen. ButterKnife
 * sends clicks on the back and login views to onViewClicked. login checks that both inputs are
 * non-empty and gathers the stored uniacid and device token, a device id and the cached location's
 * province and city. It then sends them to the login API. On success the token and a login flag
 * are saved, the main activity opens, and this activity and LoginActivity are finished; on error
 * the server message is shown.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LoginBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.util.AppPrefs;
import app.shared.tools.util.AppSession;
import lib.base.cache.util.CacheUtils;
import com.sdk.device.util.DeviceIds;

/**
 * Registered with ARouter under this path so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/mylike_mall/PhoneLoginActivity")
public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.imageView11)
    public ImageView imageView11;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Must follow setContentView, because binding looks the views up by id in the layout set
        // there.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        // One handler serves both clickable views, so the branch is chosen by the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    private void login() {
        // Each empty input shows a short toast and returns before any request is made; only
        // emptiness is checked, so text made only of spaces passes.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Both values are read from AppPrefs, where earlier steps of the app are expected to have
        // stored them.
        int uniacid = AppPrefs.getInt("uniacid_id");
        String device_token = AppPrefs.getString("device_token");

        String deviceId = DeviceIds.getDeviceId(getApplicationContext());
        // Location is optional: if none is cached, province and city stay null and are sent that
        // way.
        AMapLocation location = CacheUtils.getParcelable("location", AMapLocation.CREATOR);
        String province = null, city = null;
        if (location != null) {
            province = location.getProvince();
            city = location.getCity();
        }

        // The request passes the phone and code text together with the gathered values; the
        // observer's callbacks receive either the parsed LoginBean or an error code and message.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().login(2, null, etPhone.getText().toString(), etCode.getText().toString(), uniacid, device_token, 1, deviceId, province, city), new LoginRedirectObserver<LoginBean>() {
            @Override
            public void onHandleSuccess(LoginBean data, String msg) {
                // The token and login flag are saved before navigating, so the main screen can
                // read them as soon as it starts.
                AppPrefs.putString("access_toke", data.getToken());
                AppPrefs.putBoolean("login", true);
                ARouter.getInstance().build("/mylike_mall/MainActivity").navigation();
                KeyboardUtils.hideSoftInput(PhoneLoginActivity.this);
                // Also finishes any open LoginActivity, so pressing back from the main screen does
                // not return to a login screen.
                AppSession.finishActivity(LoginActivity.class);
                PhoneLoginActivity.this.finish();
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is shown; the code is not used here, and the user stays on this
                // screen to retry.
                ToastUtils.showShort(msg);
            }
        });
    }
}
