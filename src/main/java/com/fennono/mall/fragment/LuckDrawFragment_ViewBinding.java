/*
 * Connects a LuckDrawFragment to its inflated layout by looking up ten views by id and storing
 * each in a target field: a top banner, several text fields, a tab indicator, two frame containers
 * and a scroll view. No listeners are attached, so unbind only has to clear the fields. A lookup
 * fails at bind time if an id is missing or its view is of another type, and unbind throws if
 * called a second time.
 */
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

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LuckDrawFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as cleared.
   */
  public LuckDrawFragment target;

  @UiThread
  public LuckDrawFragment_ViewBinding(LuckDrawFragment target, View source) {
    this.target = target;

    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", BGABanner.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call stops at the check above.
    this.target = null;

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
