package app.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Checks for other apps (map, pay, chat apps) before handing work to them.
 */
public class AppInstallUtils {

    /**
     * From Android 11 on, another app is only visible if its package is declared in the
     * manifest's queries element; otherwise this returns false even when it is installed.
     */
    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }
}
