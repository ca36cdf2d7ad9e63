/* STAND-IN for Umeng share (com.umeng.umsdk:share-core), which is not served here:
   no share ever opens another app, so there is no activity result to hand on. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is pending: the stand-in ShareAction never starts the WeChat client.
    }
}
