/*
 * Looks up the views of the offline pay-result screen under a root view and stores each one in the
 * matching field of the target activity. Clicks on the back, next and service views all go to the
 * target's onViewClicked(View), and the clicked view is passed in so one handler can tell the
 * three apart. The constructor does every lookup and sets every listener at once. unbind()
 * reverses this and may run only once; after it, the target's view fields are null.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflinePayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here marks the bindings as
   * already released.
   */
  public OfflinePayResultActivity target;

  /**
   * Kept apart from target.ivBack so that unbind() can still remove its click listener after the
   * target's fields are nulled.
   */
  public View viewIvBack;

  public View viewTvNext;

  public View viewTvService;

  @UiThread
  public OfflinePayResultActivity_ViewBinding(OfflinePayResultActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePayResultActivity_ViewBinding(final OfflinePayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps, so the same raw view can be
    // stored here and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after one already
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
    target.tvHavePayMoney = Utils.findRequiredViewAsType(source, R.id.tv_have_pay_money, "field 'tvHavePayMoney'", TextView.class);
    target.halfGuideline = Utils.findRequiredViewAsType(source, R.id.half_guideline, "field 'halfGuideline'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePayResultActivity target = this.target;
    // A second unbind() call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView5 = null;
    target.imageView7 = null;
    target.ivBack = null;
    target.textView9 = null;
    target.ivPayResult = null;
    target.tvPayResult = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayType = null;
    target.tvNext = null;
    target.tvService = null;
    target.tvLeftMoney = null;
    target.tvHavePayMoney = null;
    target.halfGuideline = null;

    // Detaching the anonymous listeners stops the views from holding a reference back to the
    // activity through them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
