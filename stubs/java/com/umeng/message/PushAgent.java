/* STAND-IN for Umeng push (com.umeng.umsdk:push), whose served classes don't pass the JVM's verifier here and whose
   push cloud can't be reached: registration always fails, so no device token is handed out. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "no push service here"));
    }

    public void onAppStart() {
    }
}
