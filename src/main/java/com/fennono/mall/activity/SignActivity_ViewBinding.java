/*
 * Binds SignActivity's back icon, title and fragment container to its fields and sends back-icon
 * clicks, debounced, to onViewClicked(). The icon view is kept so unbind() can detach its
 * listener, and unbind() throws if it is called twice.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity targetActivity;

  public View ivBackView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.targetActivity = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The title and container need no listener; a missing id or wrong widget class throws
    // IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.targetActivity;
    // A cleared binding already has a null target, so a repeat call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.targetActivity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flContainer = null;

    // Uses the saved view because the activity's ivBack field has just been nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
