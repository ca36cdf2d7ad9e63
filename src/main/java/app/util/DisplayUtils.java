package app.util;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Screen size in pixels.
 */
public class DisplayUtils {

    /**
     * The full physical screen height in px, including the status and navigation bars.
     */
    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
