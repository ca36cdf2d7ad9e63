package com.fennono.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fennono.mall.R;

import h.c.e_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds LuckDrawFragment's banner, text views, containers, indicator and scroll view. No listeners
 * are attached.
 */
public class LuckDrawFragment_ViewBinding implements Unbinder {
  public LuckDrawFragment target;

  @UiThread
  public LuckDrawFragment_ViewBinding(LuckDrawFragment target, View source) {
    this.target = target;

    target.topBanner = e_2.f(source, R.id.top_banner, "field 'topBanner'", BGABanner.class);
    target.tvIndicator = e_2.f(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.tvGoods = e_2.f(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvPrice = e_2.f(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = e_2.f(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.flContainer = e_2.f(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tabLayout = e_2.f(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.flWeb = e_2.f(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.nsv = e_2.f(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRule = e_2.f(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there needs a matching
    // line here.
    target.topBanner = null;
    target.tvIndicator = null;
    target.tvGoods = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.flContainer = null;
    target.tabLayout = null;
    target.flWeb = null;
    target.nsv = null;
    target.tvRule = null;
  }
}
