package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

import app.common.NavigationHelper;

/**
 * Account log-off. The app's API has no request that deletes an account, so the screen explains that customer
 * service does it and opens the customer-service chat; nothing is deleted or signed out here.
 */
@Route(path = "/mylike_mall/LogOffActivity")
public class LogOffActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off);
        findViewById(R.id.tv_contact).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_contact) {
            NavigationHelper.openCustomerChat();
        }
    }
}
