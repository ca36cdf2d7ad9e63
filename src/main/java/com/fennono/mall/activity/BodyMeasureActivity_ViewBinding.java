/*
 * Binds BodyMeasureActivity's progress bar, weight text, tip text and confirm button by id under a
 * root view, and routes debounced confirm clicks to the activity's no-argument onViewClicked().
 * The confirm view is kept so unbind can remove its listener; unbind clears the activity's fields
 * and throws if called twice.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

public class BodyMeasureActivity_ViewBinding implements Unbinder {
  public BodyMeasureActivity target;

  public View viewConfirm;

  @UiThread
  public BodyMeasureActivity_ViewBinding(BodyMeasureActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyMeasureActivity_ViewBinding(final BodyMeasureActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", BLTextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyMeasureActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressBar = null;
    target.tvWeight = null;
    target.tvTip = null;
    target.tvConfirm = null;

    // Removing the listener drops its hold on the activity through the captured target.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
