/*
 * Binds ExpertOrderActivity's fifteen view fields from a source view. Taps on five of them (the
 * back, share and detail icons, the time row and the order button) go to onViewClicked(View). Each
 * tap goes through a debouncing listener, and each clickable view is also kept in a field of this
 * class. unbind later clears the activity's fields and then removes those listeners. A view whose
 * id is missing or whose type does not match makes construction throw.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class ExpertOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public ExpertOrderActivity target;

  /**
   * The five clickable views are held here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  public View viewIvBack;

  public View viewIvShare;

  public View viewIvDetail;

  public View viewLlTime;

  public View viewTvOrder;

  @UiThread
  public ExpertOrderActivity_ViewBinding(ExpertOrderActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set; a
    // missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertOrderActivity_ViewBinding(final ExpertOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps a plain View
    // reference for both the listener and viewIvBack while still checking the ImageView type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass. A double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's single handler switch on the view id, and all five
        // listeners call this same method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are fetched directly as their type. They get no listener and no field of
    // their own here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    viewIvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodAtProject = Utils.findRequiredViewAsType(source, R.id.tv_good_at_project, "field 'tvGoodAtProject'", TextView.class);
    target.rvGoodAtProject = Utils.findRequiredViewAsType(source, R.id.rv_good_at_project, "field 'rvGoodAtProject'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    viewTvOrder = view;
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
    ExpertOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.rvScore = null;
    target.tvScore = null;
    target.ivDetail = null;
    target.tvGoodAtProject = null;
    target.rvGoodAtProject = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvOrder = null;

    // Listeners are removed through the stored views, since the activity's matching fields were
    // nulled just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
  }
}
