/*
 * Finds MyDiaryCenterActivity's views by id under a root view and stores them in its fields, then
 * routes clicks on back, write and the balance text to its onViewClicked. The other six views are
 * looked up and stored without a listener. unbind clears every field and detaches the three
 * listeners. It may run only once, after the layout has been set.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDiaryCenterActivity_ViewBinding implements Unbinder {

  public MyDiaryCenterActivity target;

  public View ivBackView;

  public View ivWriteView;

  public View tvMoneyView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up in whatever content the
   * activity has already set.
   */
  @UiThread
  public MyDiaryCenterActivity_ViewBinding(MyDiaryCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaryCenterActivity_ViewBinding(final MyDiaryCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if an id is missing from the layout, so a renamed or removed
    // view shows up when binding instead of as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, then hands the view to onViewClicked,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    ivWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are bound for display only and get no click handling here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryCenterActivity target = this.target;
    // target is cleared before the views, so a second call throws instead of acting on stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivWrite = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvLocation = null;
    target.textView13 = null;
    target.tvMoney = null;
    target.tlTop = null;
    target.vp = null;

    // The listeners are detached through the saved views, because the activity's matching fields
    // have already been nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
  }
}
