package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

/**
 * Starts turn-by-turn navigation to a point in the Baidu or Amap app. Both take GCJ-02 coordinates
 * as strings (the caller converts from BD-09 first); Baidu is told so through coord_type. The caller
 * checks that the app is installed: starting an app that is not there throws
 * ActivityNotFoundException.
 */
public class NavigationUtils {

    public static void navigateBaidu(Activity activity, String lat, String lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/navi?location=" + lat + "," + lng
                + "&coord_type=gcj02&src=" + AppUtils.getAppPackageName()));
        activity.startActivity(intent);
    }

    public static void navigateAmap(Activity activity, String lat, String lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=" + Uri.encode(AppUtils.getAppName())
                + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
        activity.startActivity(intent);
    }
}
