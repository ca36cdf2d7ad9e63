/*
 * Binds the welfare list screen's back button, title and RecyclerView to the activity and routes
 * back taps to its no-argument onViewClicked. The back button's view is also kept here so unbind
 * can remove its listener after clearing the activity's three fields. unbind may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class WelfareCenterActivity_ViewBinding implements Unbinder {
  public   com.fennono.mall.activity.WelfareCenterActivity target;

  public   View ivBackView;

  @UiThread
  public WelfareCenterActivity_ViewBinding(com.fennono.mall.activity.WelfareCenterActivity target) {
    // Looks up ids under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareCenterActivity_ViewBinding(final com.fennono.mall.activity.WelfareCenterActivity activity, View source) {
    this.target = activity;

    View view;

    // A missing iv_back throws IllegalStateException before tvTitle and rv are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the fields be cleared after the binding drops its
    // reference; a second call finds null and throws.
    com.fennono.mall.activity.WelfareCenterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;

    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
  }
}
