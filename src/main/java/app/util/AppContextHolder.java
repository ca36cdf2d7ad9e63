package app.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Gives code without an activity at hand the application context.
 */
public class AppContextHolder {

    /**
     * The application, as registered with utilcode's Utils.init. It outlives every activity, so it
     * is safe to keep, but it carries no activity theme.
     */
    public static Context getContext() {
        return Utils.getApp();
    }
}
