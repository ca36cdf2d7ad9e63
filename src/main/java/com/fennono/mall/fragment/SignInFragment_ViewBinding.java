/*
 * Wires a SignInFragment to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the fragment's fields. Five of the views get a click listener that
 * forwards to the fragment's single onViewClicked(View), which must tell them apart by the view
 * passed in. Those five clickable views are also kept here so unbind() can detach their listeners.
 * unbind() may run once per binding: it clears the fragment's fields and the listeners, and a
 * second call throws.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  private View ivRuleView;

  private View tvRuleView;

  private View tvSignView;

  private View tvMoreView;

  /**
   * The luck draw image has no field on the fragment, so this is the only reference used to remove
   * its listener.
   */
  private View luckDrawView;

  @UiThread
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from the layout, and castView throws if the view is not an ImageView, so a layout change
    // fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onViewClicked'");
    target.ivRule = Utils.castView(view, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    ivRuleView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.tvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tvRecommendActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMb = Utils.findRequiredViewAsType(source, R.id.rv_mb, "field 'rvMb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_luck_draw, "method 'onViewClicked'");
    luckDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind() hit the check above instead of
    // nulling fields again.
    this.target = null;

    target.tvMb = null;
    target.ivRule = null;
    target.tvRule = null;
    target.rvDate = null;
    target.tvSign = null;
    target.tvDate = null;
    target.tvPrize = null;
    target.tvRecommendActivity = null;
    target.tvMore = null;
    target.rvMb = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    ivRuleView.setOnClickListener(null);
    ivRuleView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    luckDrawView.setOnClickListener(null);
    luckDrawView = null;
  }
}
