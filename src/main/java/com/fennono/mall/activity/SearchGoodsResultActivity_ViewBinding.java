/*
 * Connects the search-results screen's views to SearchGoodsResultActivity with ButterKnife. The
 * constructor finds each view by ID under a root view and stores it in the activity's matching
 * field. For the back, search, recommend and condition views it also installs a debouncing click
 * listener that forwards to the activity's onViewClicked. Those four views are also held in this
 * object's own fields so that unbind can detach their listeners. unbind nulls the activity's view
 * fields, and calling it a second time throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

public class SearchGoodsResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set in the constructor. unbind nulls it and treats null as the sign
   * that bindings were already cleared.
   */
  public SearchGoodsResultActivity target;

  /**
   * Held here as well as on the activity so unbind can remove this view's listener after the
   * activity's field has been nulled.
   */
  public View ivBackView;

  public View llSearchView;

  public View llRecommendView;

  public View llConditionView;

  @UiThread
  public SearchGoodsResultActivity_ViewBinding(SearchGoodsResultActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window.
    // The content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsResultActivity_ViewBinding(final SearchGoodsResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this ID exists under source, and its message names
    // the field and the method. A missing layout ID therefore fails here at bind time instead of
    // surfacing later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The ButterKnife debouncing listener drops a click that arrives before the re-enable posted
    // by the last accepted click has run. Every clickable view here shares one handler, which has
    // to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check and fails if the view under
    // this ID is not a TextView.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onViewClicked'");
    target.llCondition = Utils.castView(view, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    llConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsResultActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw here instead of running
    // the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.flTitle = null;
    target.tabLayout = null;
    target.tvRecommend = null;
    target.ivRecommend = null;
    target.llRecommend = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.llCondition = null;
    target.viewPager = null;
    target.llTab = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from holding it. The views are read from this object's fields because the activity's fields
    // were just nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    llConditionView.setOnClickListener(null);
    llConditionView = null;
  }
}
