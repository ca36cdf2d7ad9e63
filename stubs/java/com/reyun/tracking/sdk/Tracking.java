/* STAND-IN for the reyun Tracking SDK (no public Maven coordinates), which is not served here:
   nothing is sent to the tracking cloud; events are only written to the log when debug mode is on. */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    private static final String TAG = "Tracking";
    private static boolean debugMode;

    private Tracking() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        log("init channel=" + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        log("register " + accountId);
    }

    public static void setOrder(String orderId, String currencyType, float currencyAmount) {
        log("order " + orderId + " " + currencyAmount + " " + currencyType);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        log("payment " + transactionId + " " + paymentType + " " + currencyAmount + " " + currencyType);
    }

    public static void exitSdk() {
        log("exit");
    }

    private static void log(String event) {
        if (debugMode) {
            Log.d(TAG, "not sent (no tracking SDK in this build): " + event);
        }
    }
}
