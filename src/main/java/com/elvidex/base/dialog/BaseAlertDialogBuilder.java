package com.elvidex.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder for dialogs whose whole look comes from a custom layout
 * (setView(layoutResId)): the dialog window gets a transparent background, so only the layout's
 * own background (e.g. rounded corners) shows.
 */
public class BaseAlertDialogBuilder extends AlertDialog.Builder {

    public BaseAlertDialogBuilder(@NonNull Context context) {
        super(context);
    }

    /**
     * show() goes through create(), so dialogs from both get the transparent window.
     */
    @NonNull
    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
