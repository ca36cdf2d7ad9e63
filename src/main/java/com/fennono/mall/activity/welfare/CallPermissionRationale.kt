/*
 * Answers the call-permission rationale step by passing the activity and the continue-or-cancel
 * callback to the shared rationale dialog labelled 打电话 (make a call).
 */
package com.fennono.mall.activity.welfare

import app.navigation.PermissionHelper
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

object CallPermissionRationale : PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        PermissionHelper.showRationaleDialog(activity,"打电话",shouldRequest)
    }
}
