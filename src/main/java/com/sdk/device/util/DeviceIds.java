package com.sdk.device.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The id that the login request sends for this device.
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    /**
     * The device's ANDROID_ID (no permission needed); null when the system has none.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
