/* STAND-IN for Umeng push (com.umeng.umsdk:push): the activity a push notification opens. With no push service
   here no notification arrives, so onMessage is never called by this stand-in. */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {

    public void onMessage(Intent intent) {
    }
}
