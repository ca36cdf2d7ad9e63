/* STAND-IN for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served here: the library's debug log, written to logcat. */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        Log.d(TAG, log);
    }
}
