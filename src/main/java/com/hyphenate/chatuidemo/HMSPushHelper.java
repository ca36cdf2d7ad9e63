package com.hyphenate.chatuidemo;

import android.app.Activity;

import com.hyphenate.util.EMLog;

/**
 * Huawei (HMS) push for the IM client. The HMS push SDK is not part of this app's build, so no token is requested
 * and no Huawei push is received; offline messages reach the device only through the IM client itself.
 */
public class HMSPushHelper {
    private static final String TAG = "HMSPushHelper";

    private static HMSPushHelper instance;

    public static synchronized HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    public void getHMSToken(Activity activity) {
        EMLog.d(TAG, "HMS push is not available in this build: no token requested");
    }
}
