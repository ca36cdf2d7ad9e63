/*
 * Fills the activity's view fields and hooks the back button to onViewClicked, and reverses both
 * in unbind. With only the activity given, views are looked up under its window's decor view, and
 * each required lookup fails if the id is absent or the view is the wrong type.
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

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

public class PastOnlineCouponActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind sees null and throws.
   */
  public PastOnlineCouponActivity target;

  public View ivBackView;

  @UiThread
  public PastOnlineCouponActivity_ViewBinding(PastOnlineCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastOnlineCouponActivity_ViewBinding(final PastOnlineCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so its click listener can still be removed after unbind clears the activity's field.
    ivBackView = view;
    // Taps on the back view reach onViewClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastOnlineCouponActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.rvCoupon = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
