package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

/**
 * Waiting screen shown while NavigationHelper.openCustomerChat looks up the customer service and opens
 * the chat (Easemob ChatActivity, or SocketChatActivity once the socket server has created the chat).
 * It closes itself as soon as another screen covers it, so back from the chat does not land here; if no
 * chat opens, the user leaves with back.
 */
@Route(path = "/mylike_mall/LoadChatActivity")
public class LoadChatActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_chat);
        ((TextView) findViewById(R.id.tv_title)).setText("在线客服");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Screen off or the app going to the background leaves this screen on top: keep it then.
        if (ActivityUtils.getTopActivity() != this && !isChangingConfigurations()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
