/*
 * Connects ShoppingFragment's fields to views in its inflated layout and wires its two clickable
 * views to onViewClicked. The constructor looks up every required view and fails if one is absent.
 * It keeps the clickable views so that unbind can detach their listeners. unbind clears every
 * field it set and may run only once.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lihang.ShadowLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as cleared.
   */
  public ShoppingFragment target;

  public View tvSearchView;

  public View moreView;

  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment fragment, View source) {
    target = fragment;

    View view;
    // The description string names the field and method, for the error raised when tv_search is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    fragment.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // clicked view to onViewClicked, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.slSearch = Utils.findRequiredViewAsType(source, R.id.sl_search, "field 'slSearch'", ShadowLayout.class);
    fragment.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", BGABanner.class);
    fragment.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    fragment.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    fragment.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    fragment.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    fragment.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    fragment.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    fragment.vpBottom = Utils.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vpBottom'", ViewPager.class);
    // iv_diary_more has no field in the fragment; only its click is bound, so the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_diary_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // A second call to unbind finds target null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSearch = null;
    target.slSearch = null;
    target.topBanner = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.rvMenu = null;
    target.tabLayout = null;
    target.vpBottom = null;

    // The listeners are removed so these views no longer call into the fragment.
    tvSearchView.setOnClickListener(null);
    this.tvSearchView = null;
    moreView.setOnClickListener(null);
    this.moreView = null;
  }
}
