package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LoginBean;
import com.elvidex.base.bean.UniacidBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.google.gson.Gson;
import com.sdk.device.util.DeviceIds;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.UUID;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * The entry login screen, opened by the launcher, by every guard and by the error-999 redirect. It offers
 * WeChat sign-in (then BindPhoneActivity binds a phone number and stores the token), the carrier one-click
 * login and PhoneLoginActivity (phone + password). Those screens store "login" and "access_toke", open
 * MainActivity and finish this one.
 * <p>
 * While nobody is logged in LoginInterceptor stops every route but this one, so everything opened from here
 * goes through greenChannel().
 */
@Route(path = "/mylike_mall/LoginActivity")
public class LoginActivity extends BaseActivity {
    /** login type of the WeChat sign-in; PhoneLoginActivity sends 2 for phone + password */
    private static final int LOGIN_TYPE_WECHAT = 1;

    public TextView tvWechatLogin;
    public TextView tvOneKeyLogin;
    public TextView tvPhoneLogin;
    public TextView tvAgreement;

    /** extra "string": the inviter's id from an invitation, sent on by BindPhoneActivity as inviter_id */
    public String inviterId;
    /** state of the pending WeChat authorisation; a response with another state is not ours */
    public String wechatState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tvWechatLogin = findViewById(R.id.tv_wechat_login);
        tvOneKeyLogin = findViewById(R.id.tv_one_key_login);
        tvPhoneLogin = findViewById(R.id.tv_phone_login);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvWechatLogin.setOnClickListener(this);
        tvOneKeyLogin.setOnClickListener(this);
        tvPhoneLogin.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        inviterId = getIntent().getStringExtra("string");
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(SPStaticUtils.getString("uniacid_bean"))) {
            requestDefaultBranch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat_login:
                requestWechatAuth();
                break;
            case R.id.tv_one_key_login:
                oneKeyLogin();
                break;
            case R.id.tv_phone_login:
                ARouter.getInstance().build("/mylike_mall/PhoneLoginActivity").greenChannel().navigation();
                break;
            case R.id.tv_agreement:
                ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url", "https://app.shop.example/app/agreement").greenChannel().navigation();
                break;
        }
    }

    /**
     * A first start has no branch yet, and the login sends the branch the user registers with: as
     * MainActivity does, the branch whose name contains 郑州 is taken until the user picks another.
     */
    private void requestDefaultBranch() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUniacidList().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<UniacidBean>>() {
            @Override
            public void onHandleSuccess(List<UniacidBean> response, String msg) {
                if (response == null || !TextUtils.isEmpty(SPStaticUtils.getString("uniacid_bean"))) {
                    return;
                }
                for (UniacidBean uniacidBean : response) {
                    if (uniacidBean.getName() != null && uniacidBean.getName().contains("郑州")) {
                        SPStaticUtils.put("uniacid_bean", new Gson().toJson(uniacidBean));
                        SPStaticUtils.put("uniacid_id", uniacidBean.getId());
                        return;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Asks the WeChat app for an authorisation code. WeChat answers its entry activity
     * (.wxapi.WXEntryActivity), which hands the SendAuth.Resp on over the EventBus to onEvent below.
     */
    private void requestWechatAuth() {
        IWXAPI iwxapi = MainApplication.getInstance().getIwxapi();
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        wechatState = UUID.randomUUID().toString();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = wechatState;
        if (!iwxapi.sendReq(req)) {
            ToastUtils.showShort("无法打开微信");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendAuth.Resp resp) {
        if (wechatState == null || !TextUtils.equals(wechatState, resp.state)) {
            return;
        }
        wechatState = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wechatLogin(resp.code);
        } else if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showShort("微信授权失败");
        }
    }

    /**
     * Signs in with the WeChat code. The account still needs a phone number: BindPhoneActivity binds it and
     * only then stores the token ("bean") and marks the user logged in.
     */
    private void wechatLogin(String code) {
        Integer uniacid = SPStaticUtils.contains("uniacid_id") ? SPStaticUtils.getInt("uniacid_id") : null;
        String deviceToken = SPStaticUtils.getString("device_token");
        String deviceId = DeviceIds.getDeviceId(getApplicationContext());
        // The cached location is optional. Without it, province and city are sent as null.
        AMapLocation location = CacheDoubleStaticUtils.getParcelable("location", AMapLocation.CREATOR);
        String province = null, city = null;
        if (location != null) {
            province = location.getProvince();
            city = location.getCity();
        }
        tvWechatLogin.setEnabled(false);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().login(LOGIN_TYPE_WECHAT, code, null, null, uniacid, deviceToken, 1, deviceId, province, city).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<LoginBean>() {
            @Override
            public void onHandleSuccess(LoginBean data, String msg) {
                tvWechatLogin.setEnabled(true);
                ARouter.getInstance().build("/mylike_mall/BindPhoneActivity")
                        .withSerializable("bean", data)
                        .withString("string", inviterId)
                        .greenChannel()
                        .navigation();
            }

            @Override
            public void onError(int code, String msg) {
                tvWechatLogin.setEnabled(true);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The carrier one-click login (mobileFreeLogin: opToken, operator and token) takes its token from the
     * carrier's SDK, which this build does not have: it signs nobody in and points to the other ways.
     */
    private void oneKeyLogin() {
        ToastUtils.showShort("本机号码一键登录暂不可用，请使用微信或手机号登录");
    }
}
