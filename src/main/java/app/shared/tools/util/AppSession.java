package app.shared.tools.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Closes screens of the running app by class, for example the order flow once payment is done.
 */
public class AppSession {

    /**
     * Finishes every open instance of the given activity class. Nothing happens when none is open.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }
}
