/*
 * Connects the view fields of MbOrderDetailActivity to views in a layout tree and sends clicks on
 * six of those views to the activity's onViewClicked. The constructor finds each view by id under
 * source, casts it to the field's type and stores it on target. For the six clickable views it
 * also keeps the raw View in a field of this class, so unbind can remove the listener later.
 * unbind reverses both steps and can succeed only once per binding, because it clears target and
 * checks for that first.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

/**
 * Holds the bound activity and the six clickable views until unbind; the activity fields it writes
 * must be visible from this package.
 */
public class MbOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released,
   * which makes a second unbind throw.
   */
  public MbOrderDetailActivity target;

  /**
   * These six View fields are kept apart from the activity's own fields so unbind can still remove
   * the listeners after it has nulled the activity's references.
   */
  public View ivBackView;

  public View llConsumeQrcodeView;

  public View tvCopyView;

  public View tvInviteView;

  public View clOrderDetailView;

  public View tvCopyExpressView;

  /**
   * Uses the window's decor view as the search root, so every id must already exist in the content
   * the activity has set; binding before setContentView would make the required lookups fail.
   */
  @UiThread
  public MbOrderDetailActivity_ViewBinding(final MbOrderDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from source, or the view is not of the expected
   * class, ButterKnife's Utils throws an IllegalStateException that names the field from the
   * description string, so a layout change that drops or retypes one of these ids fails here at
   * bind time.
   */
  @UiThread
  public MbOrderDetailActivity_ViewBinding(final MbOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first, so the same object can be
    // cast into the activity's field, kept here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once; the clicked view is passed through so one handler can
    // serve all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step because they need no listener and no stored View.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_consume_qrcode, "field 'llConsumeQrcode' and method 'onViewClicked'");
    target.llConsumeQrcode = Utils.castView(view, R.id.ll_consume_qrcode, "field 'llConsumeQrcode'", LinearLayout.class);
    llConsumeQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvActualPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_actual_price2, "field 'tvActualPrice2'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llRefundFail = Utils.findRequiredViewAsType(source, R.id.ll_refund_fail, "field 'llRefundFail'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_order_detail, "field 'clOrderDetail' and method 'onViewClicked'");
    target.clOrderDetail = Utils.castView(view, R.id.cl_order_detail, "field 'clOrderDetail'", ConstraintLayout.class);
    clOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_express, "field 'tvCopyExpress' and method 'onViewClicked'");
    target.tvCopyExpress = Utils.castView(view, R.id.tv_copy_express, "field 'tvCopyExpress'", TextView.class);
    tvCopyExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MbOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor wrote is reset to null, which drops the activity's references to
    // the views; any later access to them from the activity would throw a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvTime = null;
    target.tvState = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvUnitPrice = null;
    target.tvNum = null;
    target.tvActualPrice = null;
    target.tvOperate = null;
    target.tvCode = null;
    target.llConsumeQrcode = null;
    target.tvTotalPrice = null;
    target.tvNum2 = null;
    target.tvActualPrice2 = null;
    target.tvDiscount = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvPhoneNum = null;
    target.tvName = null;
    target.tvInvite = null;
    target.tvOrderTime = null;
    target.tvReason = null;
    target.llRefundFail = null;
    target.tvRebate = null;
    target.clOrderDetail = null;
    target.tvDeposit = null;
    target.tvLeftMoney = null;
    target.tvExpressNum = null;
    target.tvAddress = null;
    target.tvCopyExpress = null;
    target.tvExpress = null;
    target.tvOption = null;
    target.ivShare = null;
    target.tvOutDate = null;
    target.tvMb = null;
    target.tvExpressPrice = null;
    target.tvExpressName = null;
    target.llAddress = null;

    // Listeners are removed through the views kept in this class, because the activity's copies
    // were nulled above; this also releases the anonymous listeners, which capture the target
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llConsumeQrcodeView.setOnClickListener(null);
    llConsumeQrcodeView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    clOrderDetailView.setOnClickListener(null);
    clOrderDetailView = null;
    tvCopyExpressView.setOnClickListener(null);
    tvCopyExpressView = null;
  }
}
