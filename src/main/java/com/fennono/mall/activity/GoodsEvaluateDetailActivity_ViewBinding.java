// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GoodsEvaluateDetailActivity's views to its fields and sends clicks on five of them
 * (iv_back, iv_back2, iv_back3, cl_goods and ll_consult) to the single target.onViewClicked, which
 * has to tell them apart by the clicked view's id; unbind() undoes all of it.
 */
public class GoodsEvaluateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so null here means the bindings were already
   * cleared.
   */
  private GoodsEvaluateDetailActivity target;

  /**
   * Holds the iv_back view after its field on the target is nulled, so unbind() can still remove
   * its click listener; the other four View fields do the same for their views.
   */
  private View view7f0a0305;

  private View view7f0a046a;

  private View view7f0a046b;

  private View view7f0a0468;

  private View view7f0a037c;

  @UiThread
  public GoodsEvaluateDetailActivity_ViewBinding(GoodsEvaluateDetailActivity target) {
    // Searches the window's decor view, so it only works after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEvaluateDetailActivity_ViewBinding(final GoodsEvaluateDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the listener is attached to it; the description
    // names both the field and the method, so a missing id throws an IllegalStateException that
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // runs its next posted task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so one handler serves all five listeners.
        target.onViewClicked(p0);
      }
    });
    // Throws if tv_title is missing or is not a TextView; every field bound this way must exist in
    // the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWatchedNum = Utils.findRequiredViewAsType(source, R.id.tv_watched_num, "field 'tvWatchedNum'", TextView.class);
    target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // A second back button that goes to the same handler as iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view7f0a046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    // A third back button, again routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back3, "field 'ivBack3' and method 'onViewClicked'");
    target.ivBack3 = Utils.castView(view, R.id.iv_back3, "field 'ivBack3'", ImageView.class);
    view7f0a046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.flTitle3 = Utils.findRequiredViewAsType(source, R.id.fl_title3, "field 'flTitle3'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The whole goods row is the click target; ivGoods, tvGoods and the price texts inside it have
    // no listeners of their own.
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    view7f0a0468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    // The last click target; after it the target holds all 24 view fields.
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'llConsult' and method 'onViewClicked'");
    target.llConsult = Utils.castView(view, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
    view7f0a037c = view;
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
    GoodsEvaluateDetailActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvWatchedNum = null;
    target.rvScore = null;
    target.tvScore = null;
    target.ivBack2 = null;
    target.viewPager = null;
    target.tvIndicator = null;
    target.ivBack3 = null;
    target.tvTitle3 = null;
    target.flTitle3 = null;
    target.scrollView = null;
    target.tvContent = null;
    target.clGoods = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvNum = null;
    target.tvUnitPrice = null;
    target.tvOriginalPrice = null;
    target.llConsult = null;

    // Uses the saved references because target.ivBack and the others are already null at this
    // point.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a046a.setOnClickListener(null);
    view7f0a046a = null;
    view7f0a046b.setOnClickListener(null);
    view7f0a046b = null;
    view7f0a0468.setOnClickListener(null);
    view7f0a0468 = null;
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
  }
}
