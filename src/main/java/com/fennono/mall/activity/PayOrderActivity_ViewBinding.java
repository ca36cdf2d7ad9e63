/*
 * Binds PayOrderActivity's views by id from the given root and sends clicks on four of them to
 * onViewClicked. Each lookup throws when the id is missing from the layout or the view has the
 * wrong class, so a layout change fails at bind time instead of leaving a null for later. The four
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field on the activity and may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  public PayOrderActivity target;

  public View viewIvBack;

  public View viewTvOperate;

  public View viewClAli;

  public View viewClWechat;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // iv_back both fills a field and gets a listener, so findRequiredView is followed by castView,
    // while display-only views use a single findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has handled
    // the first. This keeps a fast double tap on pay from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvPrice'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.imageView22 = Utils.findRequiredViewAsType(source, R.id.iv_tip_5, "field 'imageView22'", ImageView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView64 = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'textView64'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // tv_operate is the pay button; its listener passes the tap to onViewClicked, which starts the
    // pay request.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_operate, "field 'tvPay'", TextView.class);
    viewTvOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cl_ali and cl_wechat have no field on the activity. Only the listener is attached, and the
    // view is kept here so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.cl_ali, "method 'onViewClicked'");
    viewClAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wechat, "method 'onViewClicked'");
    viewClWechat = view;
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
    PayOrderActivity target = this.target;
    // Clearing target first makes any second call throw instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvOrderNum = null;
    target.tvPrice = null;
    target.imageView2 = null;
    target.textView4 = null;
    target.textView6 = null;
    target.ivAli = null;
    target.textView8 = null;
    target.imageView22 = null;
    target.textView43 = null;
    target.textView64 = null;
    target.ivWechat = null;
    target.tvPay = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvOperate.setOnClickListener(null);
    viewTvOperate = null;
    viewClAli.setOnClickListener(null);
    viewClAli = null;
    viewClWechat.setOnClickListener(null);
    viewClWechat = null;
  }
}
