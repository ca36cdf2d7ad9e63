/*
 * Finds the RecyclerView with id rv under the given root and stores it in the activity. unbind()
 * clears that field again and allows only one call.
 */
package com.fennono.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class BodyRecordActivity_ViewBinding implements Unbinder {
  public BodyRecordActivity target;

  /**
   * Uses the decor view as the root, which needs setContentView to have run first.
   */
  @UiThread
  public BodyRecordActivity_ViewBinding(BodyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyRecordActivity_ViewBinding(BodyRecordActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyRecordActivity target = this.target;
    // Guards against a double unbind by throwing when target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
