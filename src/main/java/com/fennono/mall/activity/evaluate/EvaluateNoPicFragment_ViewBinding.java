/*
 * Binds the no-picture evaluation fragment's list, refresh layout and avatar image into its
 * fields, and sends clicks on the avatar and on the bottom bar to its single onViewClicked
 * handler. The constructor does every lookup and listener hookup at once, using ButterKnife's
 * required-view helpers. unbind undoes the work in reverse: it clears the fragment's fields,
 * detaches both listeners and drops its own references. A cleared binding cannot be unbound again.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EvaluateNoPicFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it; a null value here marks the binding as already
   * cleared.
   */
  public EvaluateNoPicFragment target;

  /**
   * Kept so unbind can detach the click listener it set on this view.
   */
  public View ivWhoView;

  public View llBottomView;

  @UiThread
  public EvaluateNoPicFragment_ViewBinding(EvaluateNoPicFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_who, "field 'ivWho' and method 'onViewClicked'");
    target.ivWho = Utils.castView(view, R.id.iv_who, "field 'ivWho'", ImageView.class);
    ivWhoView = view;
    // The debouncing listener drops rapid repeat clicks, and it passes the clicked view on so the
    // shared handler can tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The bottom bar has no field on the target; it is looked up only to attach the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateNoPicFragment target = this.target;
    // A second call to unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.refreshLayout = null;
    target.ivWho = null;

    ivWhoView.setOnClickListener(null);
    ivWhoView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
