/*
 * Runs runtime permission requests through PermissionUtils and shows dialogs around them.
 * requestPermissions attaches RationaleRequester, which shows a dialog when an explanation is due.
 * It also attaches a PermissionResultHandler that turns the outcome into one onGranted or onDenied
 * call on the caller's callback. Small listener classes bind each dialog button to the library's
 * continue or stop hooks. The settings dialog sends the user to system settings after a permanent
 * denial.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.fennono.mall.dialog.CommonDialogContent

object PermissionHelper {
    /**
     * 申请权限
     */
    fun requestPermissions(context: Context, callback: PermissionUtils.SimpleCallback, vararg permission: String) {
        // The library calls the rationale listener before asking again. The result handler then
        // receives the final lists of granted, permanently denied and denied permissions.
        PermissionUtils.permission(*permission)
            .rationale(RationaleRequester)
            .callback(PermissionResultHandler(callback, context))
            .request()
    }

    /**
     * The user's choice in the dialog resumes or stops the pending request through
     * shouldRequest.again.
     */
    private object RationaleRequester : PermissionUtils.OnRationaleListener {
        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
            showRationaleDialog(activity, "", shouldRequest)
        }
    }

    private class PermissionResultHandler(
        private val callback: PermissionUtils.SimpleCallback,
        private val context: Context
    ) : PermissionUtils.SingleCallback {
        override fun callback(
            isAllGranted: Boolean,
            granted: MutableList<String>,
            deniedForever: MutableList<String>,
            denied: MutableList<String>
        ) {
            LogUtils.d(isAllGranted, granted, deniedForever, denied)
            // The checks run in order: a full grant first, then any permanent denial, then a plain
            // denial. Each path ends in exactly one call on callback.
            if (isAllGranted) {
                callback.onGranted()
                return
            }
            // A permanent denial can no longer be asked for in the app, so the user is pointed to
            // settings instead of a snackbar. onDenied fires right after the dialog is shown and
            // does not wait for a button.
            if (deniedForever.isNotEmpty()) {
                showSettingsDialog(context, "")
                callback.onDenied()
                return
            }
            // The snackbar needs an Activity's content view. If the context does not resolve to an
            // Activity, no snackbar is shown, but onDenied still fires.
            val activity: Activity? = com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context)
            if (activity != null) {
                SnackbarUtils.with(activity.window.decorView.findViewById<View>(android.R.id.content))
                    .setMessage("Permission denied: " + joinPermissionNames(denied))
                    .showError(true)
            }
            callback.onDenied()
        }

        /**
         * For example, android.permission.CAMERA and android.permission.RECORD_AUDIO give
         * "[CAMERA, RECORD_AUDIO]". An empty list gives "[]".
         */
        fun joinPermissionNames(permissions: MutableList<String>): String {
            if (permissions.isEmpty()) {
                return "[]"
            }

            val stringBuilder = StringBuilder()
            for (permission in permissions) {
                // This keeps only the text after the last dot. For a name with no dot, lastIndexOf
                // gives -1, so the start index is 0 and the whole name is kept.
                stringBuilder.append(", ").append(permission.substring(permission.lastIndexOf('.') + 1))
            }

            // Every entry was prefixed with the two-character ", " separator, so substring(2)
            // removes only the leading one.
            return "[${stringBuilder.substring(2)}]"
        }
    }

    /**
     * These are button listeners for showDeniedDialog: this one passes true to
     * shouldRequest.start, and ShouldRequestDenyListener passes false.
     */
    private class ShouldRequestGrantListener(private val shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            shouldRequest.start(true)
        }
    }

    private class ShouldRequestDenyListener(private val shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            shouldRequest.start(false)
        }
    }

    /**
     * These are the rationale dialog buttons: this one passes true to shouldRequest.again, and
     * RationaleRejectListener passes false, so only the accept button lets the library ask again.
     */
    private class RationaleAcceptListener(private val shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            shouldRequest.again(true)
        }
    }

    private class RationaleRejectListener(private val shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            shouldRequest.again(false)
        }
    }

    /**
     * Each call builds a new dialog whose message names the given permission. The confirm and
     * cancel buttons map to start(true) and start(false) on shouldRequest.
     */
    fun showDeniedDialog(
        context: Context,
        permission: String,
        denied: List<String>,
        shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest
    ) {
        CommonDialogContent().createDialog(
            context,
            null,
            "本应用需要您打开" + permission + "权限，否则该功能将无法正常使用！",
            Pair("好的", ShouldRequestGrantListener(shouldRequest)),
            Pair("取消", ShouldRequestDenyListener(shouldRequest))
        ).show()
    }

    /**
     * Used by showSettingsDialog, this opens the app's details page in system settings, where
     * permanently denied permissions can be turned on.
     */
    object OpenSettingsListener : View.OnClickListener {
        override fun onClick(v: View?) {
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    object DismissListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    fun showSettingsDialog(context: Context, permission: String) {
        CommonDialogContent().createDialog(
            context,
            null,
            "请到设置页面打开" + permission + "权限，否则该功能将无法正常使用！",
            Pair("好的", OpenSettingsListener),
            Pair("取消", DismissListener)
        ).show()
    }

    fun showRationaleDialog(
        context: Context,
        permission: String,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Each call builds a new dialog. Accepting or rejecting is the only way the pending
        // request in shouldRequest gets resumed or stopped.
        CommonDialogContent().createDialog(
            context,
            null,
            "本应用需要您打开${permission}权限，否则该功能将无法正常使用！",
            Pair("同意", RationaleAcceptListener(shouldRequest)),
            Pair("拒绝", RationaleRejectListener(shouldRequest))
        ).show()
    }
}
