/*
 * Binds LiveNoticeDialogFragment's container frame from the inflated layout. Unbind clears that
 * field and can run only once.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easemob.livedemo.R;

public class LiveNoticeDialogFragment_ViewBinding implements Unbinder {
  private LiveNoticeDialogFragment target;

  @UiThread
  public LiveNoticeDialogFragment_ViewBinding(LiveNoticeDialogFragment target, View source) {
    this.target = target;

    // The lookup throws if fl_container is missing or is not a FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoticeDialogFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
