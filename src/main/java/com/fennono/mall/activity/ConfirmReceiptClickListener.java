/*
 * Shows a confirm dialog when the operate button is tapped on an order awaiting receipt.
 * Confirming hands off to ConfirmReceiptDialogCallback, which calls the activity's confirmReceipt
 * with the bean's id. The activity is reached through the observer's activity field, and both
 * references are fixed at construction.
 */
package com.fennono.mall.activity;

import android.view.View;

import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.dialog.CommonDialog;
import com.fennono.mall.R;

public class ConfirmReceiptClickListener implements View.OnClickListener {
    public final MbOrderDetailObserver callback;
    public final MbOrderDetailBean bean;

    public ConfirmReceiptClickListener(MbOrderDetailObserver orderDetailObserver, MbOrderDetailBean mbOrderDetailBean) {
        this.callback = orderDetailObserver;
        this.bean = mbOrderDetailBean;
    }

    @Override
    public void onClick(View v) {
        // The sure listener receives this listener, not the bean, so it reads both callback and
        // bean when the button is pressed.
        new CommonDialog.Builder(callback.activity)
                .setTitle("是否已确认收到货物？")
                .setCancelText("取消")
                .setCancelTextColor(R.color.black_333333)
                .setSureText("确认收到")
                .setSureTextColor(R.color.orange_ff7b54)
                .setSureListener(new ConfirmReceiptDialogCallback(this))
                .build()
                .show();
    }
}
