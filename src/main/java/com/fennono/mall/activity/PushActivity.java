/*
 * Handles a tapped push notification: onMessage reads the "body" extra, logs it, opens the main
 * screen through ARouter, and then closes this screen.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fennono.mall.R;
import com.umeng.message.UmengNotifyClickActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * push跳转
 */
public class PushActivity extends UmengNotifyClickActivity {

  public static final String TAG = "PushActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_push);
  }

  @Override
  public void onMessage(Intent intent){
    // The superclass handles the message first, then navigation follows.
    super.onMessage(intent);
    String body = null;
    try{
      body = intent.getStringExtra("body");
    }catch(Exception e){
      e.printStackTrace();
    }
      Log.i(TAG, body);
      ARouter.getInstance().build("/mylike_mall/MainActivity").navigation();
    finish();
  }

}
