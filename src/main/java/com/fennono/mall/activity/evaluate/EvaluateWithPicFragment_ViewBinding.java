/*
 * Butter Knife view binding for EvaluateWithPicFragment. It stores the comment list, the refresh
 * layout and the iv_who image in the fragment's fields, and it forwards clicks on iv_who and
 * ll_bottom to onViewClicked. unbind nulls those fields and removes both listeners, and it throws
 * if it is called a second time.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class EvaluateWithPicFragment_ViewBinding implements Unbinder {
  public EvaluateWithPicFragment target;

  public View ivWhoView;

  public View llBottomView;

  @UiThread
  public EvaluateWithPicFragment_ViewBinding(final EvaluateWithPicFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_who, "field 'ivWho' and method 'onViewClicked'");
    target.ivWho = Utils.castView(view, R.id.iv_who, "field 'ivWho'", ImageView.class);
    ivWhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bottom is bound only for its click and has no field, so unbind just removes its listener
    // through llBottomView.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateWithPicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the guard above.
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
