/*
 * Binds the list screen's back icon, title, tab strip and pager into the activity, and sends back
 * clicks to its no-argument onViewClicked(). unbind() nulls those fields and detaches the
 * listener, and a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeautySecretListActivity_ViewBinding implements Unbinder {
  public BeautySecretListActivity target;

  public View backClickView;

  @UiThread
  public BeautySecretListActivity_ViewBinding(BeautySecretListActivity target) {
    // The decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautySecretListActivity_ViewBinding(BeautySecretListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no parameters, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpBeautySecret = Utils.findRequiredViewAsType(source, R.id.vp_beauty_secret, "field 'vpBeautySecret'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautySecretListActivity target = this.target;
    // The target is cleared on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.vpBeautySecret = null;

    // The listener captures target, so it is removed to release the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
