/*
 * Runs when the receipt dialog's confirm button is pressed and sends the order bean's id to the
 * activity's confirmReceipt through the stored click listener.
 */
package com.fennono.mall.activity;

import com.elvidex.base.dialog.CommonDialog;

public class ConfirmReceiptDialogCallback implements CommonDialog.DialogClickListener {
    public final ConfirmReceiptClickListener listener;

    public ConfirmReceiptDialogCallback(ConfirmReceiptClickListener confirmReceiptClickListener) {
        this.listener = confirmReceiptClickListener;
    }

    @Override
    public void onClick() {
        listener.callback.activity.confirmReceipt(listener.bean.getId());
    }
}
