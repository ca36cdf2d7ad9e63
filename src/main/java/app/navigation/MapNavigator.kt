/*
 * Opens navigation in one of three external map apps by starting an intent whose URI uses that
 * app's own scheme. Each method starts the activity from the application context rather than an
 * Activity, which is why each one adds FLAG_ACTIVITY_NEW_TASK as Android requires.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils

object MapNavigator {
    fun navigateBaidu(lat: Double, lng: Double) {
        val intent = Intent()
        intent.data =
            Uri.parse("baidumap://map/navi?location=$lat,$lng" + "&src=" + com.blankj.utilcode.util.AppUtils.getAppPackageName())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }

    fun navigateAmap(lat: Double, lng: Double) {
        // Longitude is passed first. The result is read with index 1 as the latitude and index 0
        // as the longitude in the URI below.
        val gcj02: DoubleArray = CoordinateConverter.bd09ToGcj02(lng, lat)
        val intent = Intent()
        intent.data =
            Uri.parse("androidamap://navi?sourceApplication=" + com.blankj.utilcode.util.AppUtils.getAppName() + "&lat=" + gcj02[1] + "&lon=" + gcj02[0] + "&dev=" + 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }

    fun navigateQq(lat: Double, lng: Double) {
        val intent = Intent()
        intent.data =
            Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$lat,$lng&referer=YOUR_TENCENT_MAP_KEY");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }
}
