/*
 * Dismisses the given dialog on click; RedRainListener attaches it to the cancel button of the
 * no-win dialog.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class RedRainDismissListener
    implements View.OnClickListener {
  private final AlertDialog dialog;

  RedRainDismissListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
