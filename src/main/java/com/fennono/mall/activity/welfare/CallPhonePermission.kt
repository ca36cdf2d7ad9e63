/*
 * Supplies the rationale step for the phone-call permission request by handing the pending request
 * to PermissionHelper's rationale dialog.
 */
package com.fennono.mall.activity.welfare

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import app.navigation.PermissionHelper

object CallPhonePermission :PermissionUtils.OnRationaleListener{
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        PermissionHelper.showRationaleDialog(activity, "打电话",shouldRequest)
    }
}
