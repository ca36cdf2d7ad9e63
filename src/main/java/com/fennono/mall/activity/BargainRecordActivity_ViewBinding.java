/*
 * Fills the activity's RecyclerView field from the inflated view tree and clears it on unbind.
 */
package com.fennono.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class BargainRecordActivity_ViewBinding implements Unbinder {
  public BargainRecordActivity target;

  @UiThread
  public BargainRecordActivity_ViewBinding(BargainRecordActivity target) {
    // With no source view given, looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainRecordActivity_ViewBinding(BargainRecordActivity target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType( source,R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainRecordActivity target = this.target;
    // Because target is nulled just below, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
