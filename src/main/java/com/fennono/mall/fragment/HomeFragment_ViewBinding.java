/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view in
 * source by id, casts it and stores it in a target field. It also gives the city icon, city text
 * and search views a click listener that forwards to target.onViewClicked. unbind reverses this
 * once: it clears every field it set and detaches the three listeners, after which the binding
 * holds no reference to the fragment. The constructor must run on the UI thread before the
 * fragment uses its views, and a second unbind throws.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvidex.base.widget.ResizableImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.fennono.mall.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public HomeFragment target;

  /**
   * The clickable view is kept here, as in the two fields below, so unbind can still remove its
   * listener after the target field has been cleared.
   */
  public View ivCityView;

  public View tvCityView;

  public View tvSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_city fails with a
    // message saying what needed it.
    view = Utils.findRequiredView(source, R.id.iv_city, "field 'ivCity' and method 'onViewClicked'");
    target.ivCity = Utils.castView(view, R.id.iv_city, "field 'ivCity'", ImageView.class);
    ivCityView = view;
    // All three listeners route to the same onViewClicked, which receives the clicked view so the
    // fragment can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored, with no listener; each lookup fails at bind time if the id is
    // missing or the view is of another type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ResizableImageView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", BGABanner.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing this.target before anything else makes any repeated unbind throw here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCity = null;
    target.tvCity = null;
    target.tvSearch = null;
    target.appBarLayout = null;
    target.llTop = null;
    target.ivRight = null;
    target.tvRight = null;
    target.flRight = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.ivTop = null;
    target.rv1 = null;
    target.rv2 = null;
    target.middleBanner = null;
    target.rv3 = null;
    target.rvGoods = null;

    // Removing the listeners drops the anonymous classes, which captured target from the
    // constructor's parameter.
    ivCityView.setOnClickListener(null);
    ivCityView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
