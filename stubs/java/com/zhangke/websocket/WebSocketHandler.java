/* STAND-IN for the 0xZhangKe WebSocket library (com.github.0xZhangKe:WebSocketDemo, on JitPack), which is not served here:
   holds the default WebSocketManager (an okhttp WebSocket) and reconnects it when the network comes back. */
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class WebSocketHandler {
    private static WebSocketManager defaultManager;
    private static boolean receiverRegistered;

    private WebSocketHandler() {
    }

    /** Replaces (and shuts down) any previous default manager; call start() on the result to connect. */
    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager != null) {
            defaultManager.destroy();
        }
        defaultManager = new WebSocketManager(setting);
        return defaultManager;
    }

    /** The manager made by init, or null before init. */
    public static synchronized WebSocketManager getDefault() {
        return defaultManager;
    }

    /** Registers (once) a receiver that restarts the default connection when the network becomes available. */
    @SuppressWarnings("deprecation")
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (receiverRegistered || context == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                WebSocketManager manager = getDefault();
                if (info != null && info.isConnected() && manager != null) {
                    manager.onNetworkAvailable();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
    }
}
