package com.lib.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.NavigationHelper;

/**
 * Handles the web pages' generic bridge call {@code mylike.call(json)}: a request to open a screen, given as
 * {@code {"to": "/mylike_mall/X", "data": ...}} in the terms of the bridge's navigate(to, data). "data" may be
 * left out (the screen opens without extras), be an id (sent as the int extra "id") or be an object that
 * NavigationHelper.routeFromJson reads (id, isFree, order_type).
 */
public final class JsCallHandler {
    private static final String TAG = "JsCallHandler";

    private JsCallHandler() {
    }

    /**
     * Runs on the web view's bridge thread; ARouter starts the screen on the main thread. A call it cannot read
     * is logged and ignored, so a page cannot crash the app through it.
     */
    public static void handle(String json) {
        try {
            JSONObject call = new JSONObject(json);
            String to = call.optString("to");
            if (TextUtils.isEmpty(to)) {
                Log.w(TAG, "call without \"to\": " + json);
                return;
            }
            Object data = call.opt("data");
            if (data == null || data == JSONObject.NULL || TextUtils.isEmpty(data.toString())) {
                ARouter.getInstance().build(to).navigation();
            } else if (data instanceof JSONObject) {
                NavigationHelper.routeFromJson(to, data.toString());
            } else {
                NavigationHelper.routeFromJson(to, new JSONObject().put("id", data.toString()).toString());
            }
        } catch (JSONException | NumberFormatException e) {
            Log.w(TAG, "unreadable call: " + json, e);
        }
    }
}
