/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): fetching STS credentials for a VOD id needs the
   demo's credential server, which is not reachable here: every request fails (onFail, or null). */
package com.aliyun.vodplayerview.utils;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.source.VidSts;

public class VidStsUtil {

    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    /** Asks for credentials for vid; the answer comes later on the main thread, here always onFail(). */
    public static void getVidSts(String vid, final OnStsResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail();
            }
        });
    }

    /** The blocking form: returns the credentials, or null when they can't be had (always, here). */
    public static VidSts getVidSts(String vid) {
        return null;
    }
}
