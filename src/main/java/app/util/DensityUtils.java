package app.util;

import android.content.res.Resources;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Converts dp values to pixels with the application's display metrics, and adapts an activity's
 * resources to a design width. dp2px, dpToPx and dp are the same conversion under the names the
 * callers use.
 */
public class DensityUtils {

    /**
     * The result is rounded to the nearest pixel, so it can be used directly as a view size, a
     * margin or a text size in px.
     */
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * Meant for an overridden Activity.getResources(): it scales the display metrics of the given
     * resources so that the screen is designWidth pt wide (AdaptScreenUtils adapts the pt unit,
     * not dp), and returns the same resources.
     */
    public static Resources adaptResources(Resources resources, int designWidth) {
        return AdaptScreenUtils.adaptWidth(resources, designWidth);
    }
}
