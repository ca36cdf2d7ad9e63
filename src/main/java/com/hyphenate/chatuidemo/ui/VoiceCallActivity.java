package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;

/**
 * The Easemob voice call screen. Calls need the Easemob call service, which this build doesn't have: the screen
 * says so and closes. LauncherActivity compares its class name with the top activity.
 */
public class VoiceCallActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.showShort("暂不支持语音通话");
        finish();
    }
}
