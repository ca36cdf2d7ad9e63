/*
 * Binds ControlCenterActivity's seven view fields to their widgets and sends taps on the back and
 * navigation views to its onViewClicked handler. Lookups run from the root view passed to the
 * two-argument constructor, or from the window's decor view through the one-argument form. unbind
 * nulls the fields, detaches both listeners and throws if it is called a second time.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class ControlCenterActivity_ViewBinding implements Unbinder {
  public ControlCenterActivity target;

  /**
   * Held here so unbind can clear the listener after the activity's ivBack field is nulled;
   * viewTvNavi plays the same role for the navigation view.
   */
  public View viewIvBack;

  public View viewTvNavi;

  @UiThread
  public ControlCenterActivity_ViewBinding(ControlCenterActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlCenterActivity_ViewBinding(final ControlCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming field 'ivBack' if the id is absent, so a mismatched layout
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both clickable views share onViewClicked, which tells them apart by id; the debouncing base
    // class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navi, "field 'tvNavi' and method 'onViewClicked'");
    target.tvNavi = Utils.castView(view, R.id.tv_navi, "field 'tvNavi'", TextView.class);
    viewTvNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbTest = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rbTest'", RadioButton.class);
    target.rbNormalTest = Utils.findRequiredViewAsType(source, R.id.rb_normal_test, "field 'rbNormalTest'", RadioButton.class);
    // No listener is attached to the radio group here; the activity adds its own checked-change
    // listener in onCreate.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlCenterActivity target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNavi = null;
    target.rbNormal = null;
    target.rbTest = null;
    target.rbNormalTest = null;
    target.radioGroup = null;

    // Detaching the listeners removes the closures that capture the activity, so the views no
    // longer reference it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNavi.setOnClickListener(null);
    viewTvNavi = null;
  }
}
