/*
 * Binds MbExchangeActivity's back icon, title, list and tab bar to its fields by id under a root
 * view. Debounced clicks on the back icon go to onViewClicked, which takes no view argument.
 * unbind nulls those fields, detaches the click listener, and throws if it is called a second
 * time.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MbExchangeActivity_ViewBinding implements Unbinder {
  public MbExchangeActivity target;

  /**
   * Held so unbind can detach the listener after the activity's field has been cleared.
   */
  public View backView;

  @UiThread
  public MbExchangeActivity_ViewBinding(MbExchangeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MbExchangeActivity_ViewBinding(final MbExchangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MbExchangeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvGoods = null;
    target.tabLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
