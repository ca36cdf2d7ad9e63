// Generated code from Butter Knife. Do not modify!
package com.easemob.livedemo.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the fragment's view pager, tab layout and toolbar into its fields from the given source
 * view. No listeners are attached, so unbind() only nulls the three fields, and a second call
 * throws.
 */
public class LiveSquareFragment_ViewBinding implements Unbinder {
  private LiveSquareFragment target;

  @UiThread
  public LiveSquareFragment_ViewBinding(LiveSquareFragment target, View source) {
    this.target = target;

    // The ids are given as literal ints. If a view is missing or has the wrong type, Butter Knife
    // throws an error that names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, 5727, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 5417, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 5471, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSquareFragment target = this.target;
    // Once target has been cleared, any further unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
