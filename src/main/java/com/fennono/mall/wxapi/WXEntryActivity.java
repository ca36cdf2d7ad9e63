/*
 * Receives WeChat's reply to a sign-in request in an activity with no screen: each incoming intent
 * goes to the app's shared WeChat API object, which decodes it and calls onReq or onResp, then the
 * activity finishes.
 */
package com.fennono.mall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fennono.mall.MainApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/** Where the WeChat app answers a sign-in request: the answer goes on to LoginActivity over the EventBus. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getInstance().getIwxapi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent.
        setIntent(intent);
        MainApplication.getInstance().getIwxapi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Replies of other kinds, and all requests, are dropped.
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(resp);
        }
    }
}
