package com.fennono.mall.dialog

import android.app.Dialog
import android.content.Context
import android.util.Pair
import android.view.View
import com.elvidex.base.dialog.CommonDialog

/**
 * Builds a two-button CommonDialog: each Pair is a button's text and what a tap on it runs; the
 * dialog closes after either tap. It can't be dismissed any other way, so one of the two always runs.
 */
class CommonDialogContent {

    fun createDialog(
        context: Context,
        title: String?,
        message: String,
        positive: Pair<String, View.OnClickListener>,
        negative: Pair<String, View.OnClickListener>
    ): Dialog {
        val dialog = CommonDialog.Builder(context)
            .setTitle(title)
            .setContent(message)
            .setSureText(positive.first)
            .setCancelText(negative.first)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
        dialog.sureButton.setOnClickListener { v ->
            positive.second.onClick(v)
            dialog.dismiss()
        }
        dialog.cancelButton.setOnClickListener { v ->
            negative.second.onClick(v)
            dialog.dismiss()
        }
        return dialog
    }
}
