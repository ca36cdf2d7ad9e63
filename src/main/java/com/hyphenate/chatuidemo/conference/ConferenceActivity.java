package com.hyphenate.chatuidemo.conference;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;

/**
 * The Easemob conference (multi-party call) screen. Calls need the Easemob call service, which this build doesn't have: the screen
 * says so and closes. LauncherActivity compares its class name with the top activity.
 */
public class ConferenceActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.showShort("暂不支持多人通话");
        finish();
    }
}
