package app.util;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status-bar helpers for screens that draw under the status bar.
 */
public class ImmersiveBarUtils {

    /**
     * Makes the status bar transparent and lets the content draw behind it. A title bar at the
     * top then needs offsetForStatusBar.
     */
    public static void setTranslucent(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /**
     * Adds the status bar height to the view's top margin, so a title bar under a transparent
     * status bar is not covered by it. The margin is added only once per view.
     */
    public static void offsetForStatusBar(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /**
     * true draws dark status bar icons for a light background; false draws light icons.
     */
    public static void setLightStatusBar(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }
}
