/*
 * Connects MbShopActivity's view fields to views found by id under a given root, and sends clicks
 * on six of them to the activity's onViewClicked. The constructor looks up each required view,
 * casts it to the field's type and stores it on the activity. For each clickable view it also
 * keeps the view in its own field and installs a debouncing listener. unbind reverses this: it
 * nulls the activity's fields, detaches those listeners and drops this object's link to the
 * activity, and it may run only once.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.noober.background.view.BLImageView;

public class MbShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public MbShopActivity target;

  /**
   * Each of these *View fields holds a clickable view, so unbind can still remove its listener
   * after the activity's own field has been nulled.
   */
  public View ivBackView;

  public View tvMbView;

  public View tvNormalView;

  public View tvAscView;

  public View tvDescView;

  public View tvRecordView;

  @UiThread
  public MbShopActivity_ViewBinding(MbShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MbShopActivity_ViewBinding(final MbShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and its message names the field
    // and method from the description string. castView then fails in the same way if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before it resets. It passes the
    // clicked view through, so onViewClicked can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and cast in one call and are not kept here, since
    // unbind only needs to clear the activity's field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mb, "field 'tvMb' and method 'onViewClicked'");
    target.tvMb = Utils.castView(view, R.id.tv_mb, "field 'tvMb'", TextView.class);
    tvMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvMb = Utils.findRequiredViewAsType(source, R.id.rv_mb, "field 'rvMb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tvNormal' and method 'onViewClicked'");
    target.tvNormal = Utils.castView(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    tvNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asc, "field 'tvAsc' and method 'onViewClicked'");
    target.tvAsc = Utils.castView(view, R.id.tv_asc, "field 'tvAsc'", TextView.class);
    tvAscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", BLImageView.class);
    target.ivAsc = Utils.findRequiredViewAsType(source, R.id.iv_asc, "field 'ivAsc'", BLImageView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'ivDesc'", BLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MbShopActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMb = null;
    target.rvMb = null;
    target.tvNormal = null;
    target.tvAsc = null;
    target.tvDesc = null;
    target.banner = null;
    target.ivHead = null;
    target.tvMember = null;
    target.tvRecord = null;
    target.tabLayout = null;
    target.ivNormal = null;
    target.ivAsc = null;
    target.ivDesc = null;

    // Listeners are removed through the kept references because the activity's fields were cleared
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMbView.setOnClickListener(null);
    tvMbView = null;
    tvNormalView.setOnClickListener(null);
    tvNormalView = null;
    tvAscView.setOnClickListener(null);
    tvAscView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
