// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife Unbinder for RefundProgressActivity: binds twenty-eight view fields, six of which
 * also forward clicks to onViewClicked(View) with the tapped view as argument; unbind() clears all
 * fields and the six listeners.
 */
public class RefundProgressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null check there turns a repeated unbind() into an
   * IllegalStateException.
   */
  private RefundProgressActivity target;

  /**
   * These six fields hold the clickable views ivBack, tvCancel, llService, tvModify, llHospital
   * and tvHaveExpressed in binding order, kept only so unbind() can remove each listener.
   */
  private View view7f0a0305;

  private View view7f0a0360;

  private View view7f0a046e;

  private View view7f0a0559;

  private View view7f0a0554;

  private View view7f0a0558;

  @UiThread
  public RefundProgressActivity_ViewBinding(RefundProgressActivity target) {
    // Looks views up in the window's decor view, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundProgressActivity_ViewBinding(final RefundProgressActivity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup; each listener is attached right after its view is
    // stored, so a field and its listener always refer to the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order and the first absent id or wrong class throws
    // IllegalStateException naming the field, leaving later fields unset while earlier listeners
    // are already attached; every id down to tv_have_expressed must exist in the activity's
    // layout.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.flRefundState = Utils.findRequiredViewAsType(source, R.id.fl_refund_state, "field 'flRefundState'", FrameLayout.class);
    target.ivRefundState = Utils.findRequiredViewAsType(source, R.id.iv_refund_state, "field 'ivRefundState'", ImageView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvCancel is a plain TextView but still gets a debouncing listener, so all six clickable
    // views share one handler and, through Butter Knife's static enable flag, one debounce state
    // with every other such listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The listener sits on the whole llService layout, so when a tap is handled by the layout
    // itself p0 is that layout.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view7f0a046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view7f0a0559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onViewClicked'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    view7f0a0554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExpressProgress = Utils.findRequiredViewAsType(source, R.id.ll_express_progress, "field 'llExpressProgress'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.llExpressAddress = Utils.findRequiredViewAsType(source, R.id.ll_express_address, "field 'llExpressAddress'", LinearLayout.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressProgress = Utils.findRequiredViewAsType(source, R.id.tv_express_progress, "field 'tvExpressProgress'", TextView.class);
    target.tvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'tvExpressTime'", TextView.class);
    // tvHaveExpressed is the last binding; if any lookup before it threw, its listener is never
    // set and the constructor never completes.
    view = Utils.findRequiredView(source, R.id.tv_have_expressed, "field 'tvHaveExpressed' and method 'onViewClicked'");
    target.tvHaveExpressed = Utils.castView(view, R.id.tv_have_expressed, "field 'tvHaveExpressed'", TextView.class);
    view7f0a0558 = view;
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
    RefundProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that a repeated call stops at the check above.
    this.target = null;

    // Nulling the twenty-eight fields releases the views from the activity; activity code that
    // touches them after unbind() sees null.
    target.ivBack = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvWay = null;
    target.tvReason = null;
    target.tvExplain = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvRefundNum = null;
    target.tvRefundTime = null;
    target.flRefundState = null;
    target.ivRefundState = null;
    target.tvRefundState = null;
    target.tvTop = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.llService = null;
    target.tvModify = null;
    target.llHospital = null;
    target.llExpressProgress = null;
    target.ivTop = null;
    target.llExpressAddress = null;
    target.tvExpressName = null;
    target.tvExpressProgress = null;
    target.tvExpressTime = null;
    target.tvHaveExpressed = null;

    // Listeners are removed only from the six stored views; the anonymous listeners captured
    // target, so this breaks the link from each view back to the activity.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a0360.setOnClickListener(null);
    view7f0a0360 = null;
    view7f0a046e.setOnClickListener(null);
    view7f0a046e = null;
    view7f0a0559.setOnClickListener(null);
    view7f0a0559 = null;
    view7f0a0554.setOnClickListener(null);
    view7f0a0554 = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
  }
}
