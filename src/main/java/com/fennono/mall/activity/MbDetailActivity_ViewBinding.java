/*
 * Connects the views of MbDetailActivity's layout to the activity's fields, routes clicks on four
 * of them to its onViewClicked method, and undoes all of this on unbind. The constructor looks up
 * each view by id under a root view and casts it to the field's type. It also keeps the four
 * clickable views in fields of its own, so unbind can detach their listeners later. The binding
 * must be built after the activity's content view is set, because every lookup is required and
 * fails if an id is absent. unbind may run once; a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MbDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. unbind sets this to null, which also marks the
   * binding as cleared.
   */
  public MbDetailActivity target;

  /**
   * backView, shareView, messageView and buyView hold the clickable views, so unbind can detach
   * their listeners even after it has cleared the activity's fields.
   */
  public View backView;

  public View shareView;

  public View messageView;

  public View buyView;

  @UiThread
  public MbDetailActivity_ViewBinding(MbDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MbDetailActivity_ViewBinding(final MbDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is missing here, or when
    // castView finds a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // All four click listeners call the same onViewClicked and pass the clicked view, so the
    // activity must tell them apart by the view's id. The debouncing base class drops further
    // clicks until the re-enable it posts after an accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", MagicIndicator.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLeftAmount = Utils.findRequiredViewAsType(source, R.id.tv_left_amount, "field 'tvLeftAmount'", TextView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.tvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tvRecommendActivity'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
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
    // The field is copied to a local and then nulled, so a repeat call finds null and throws,
    // while the rest of this method can still clear the activity.
    MbDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tlTop = null;
    target.ivGoods = null;
    target.tvIndicator = null;
    target.tvUnitPrice = null;
    target.tvOriginalPrice = null;
    target.ivShare = null;
    target.tvGoods = null;
    target.tvAmount = null;
    target.tvLeftAmount = null;
    target.tvMaxNum = null;
    target.tvRecommendActivity = null;
    target.flContainer = null;
    target.nsv = null;
    target.tvMessage = null;
    target.tvBuy = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // captured as target.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
