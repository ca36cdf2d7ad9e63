/*
 * Wires AllVideoActivity's view fields to the views in its layout and routes back-arrow taps to
 * onViewClicked; unbind reverses all of it once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

public class AllVideoActivity_ViewBinding implements Unbinder {
  public AllVideoActivity target;

  public View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public AllVideoActivity_ViewBinding(AllVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllVideoActivity_ViewBinding(final AllVideoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, naming the field from the quoted text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVideoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flTitle = null;

    // The listener is removed through the saved view, since ivBack has just been nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
