/*
 * Binds OfflineCashierActivity's tab layout and pager fields to their views, looking them up by id
 * under the given root and failing if either is missing or has the wrong type. There are no click
 * handlers, so unbind only clears the two fields, and it may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

public class OfflineCashierActivity_ViewBinding implements Unbinder {
  public OfflineCashierActivity activity;

  @UiThread
  public OfflineCashierActivity_ViewBinding(OfflineCashierActivity activity) {
    // Uses the window's decor view as the root, so it must be called after the layout is set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCashierActivity_ViewBinding(OfflineCashierActivity activity, View source) {
    this.activity = activity;

    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCashierActivity activity = this.activity;
    // A second unbind throws, because the activity reference is already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tabLayout = null;
    activity.viewPager = null;
  }
}
