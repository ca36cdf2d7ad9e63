/*
 * Binds GoodsEvaluateActivity's views and its back-button click. The two-argument constructor
 * finds iv_back, tv_title and recycler_view under the given view, failing if any is missing or has
 * the wrong type. It routes iv_back taps through a debouncing listener to onViewClicked. unbind
 * nulls the fields, detaches that listener, and throws if it is called twice.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsEvaluateActivity_ViewBinding implements Unbinder {
  public GoodsEvaluateActivity target;

  /**
   * This is held only so unbind can remove the click listener after the target's fields are
   * cleared.
   */
  public View ivBackView;

  @UiThread
  public GoodsEvaluateActivity_ViewBinding(GoodsEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEvaluateActivity_ViewBinding(final GoodsEvaluateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
