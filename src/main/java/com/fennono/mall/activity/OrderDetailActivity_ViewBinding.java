/*
 * Finds every view of the order detail screen under a root view and assigns each to its field on
 * OrderDetailActivity. Clicks on six views go to the single onViewClicked(View) handler: the back
 * icon, the consume QR code row, the copy button, the invite button, the order detail block and
 * the copy express button. The handler receives the clicked view to decide what to do. Each lookup
 * must succeed with the declared type or the constructor throws, so the layout must contain all
 * these ids. unbind() may run once; it nulls the target's fields and detaches the six listeners
 * through views held in this object's own fields.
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

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null marks the bindings as released, and a later unbind() call throws.
   */
  public OrderDetailActivity target;

  /**
   * Each view* field holds one clickable view so that unbind() can remove its listener after the
   * target's fields are gone.
   */
  public View viewIvBack;

  public View viewLlConsumeQrcode;

  public View viewTvCopy;

  public View viewTvInvite;

  public View viewClOrderDetail;

  public View viewTvCopyExpress;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the root, so every id below must be found within the activity's content;
    // the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps for clickable views, so the raw view can be both stored
    // and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which throws with the quoted field name if
    // the id is missing or the class does not match.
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
    // This clickable row is cast to LinearLayout; if the layout used another view class here,
    // castView would throw.
    view = Utils.findRequiredView(source, R.id.ll_consume_qrcode, "field 'llConsumeQrcode' and method 'onViewClicked'");
    target.llConsumeQrcode = Utils.castView(view, R.id.ll_consume_qrcode, "field 'llConsumeQrcode'", LinearLayout.class);
    viewLlConsumeQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvActualPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_actual_price2, "field 'tvActualPrice2'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // tvCopy and tvCopyExpress share the handler with every other clickable view, and the handler
    // can tell them apart only through the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llRefundFail = Utils.findRequiredViewAsType(source, R.id.ll_refund_fail, "field 'llRefundFail'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    // The whole order block is bound as a ConstraintLayout and sends its clicks to the same
    // handler as the buttons.
    view = Utils.findRequiredView(source, R.id.cl_order_detail, "field 'clOrderDetail' and method 'onViewClicked'");
    target.clOrderDetail = Utils.castView(view, R.id.cl_order_detail, "field 'clOrderDetail'", ConstraintLayout.class);
    viewClOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_express, "field 'tvCopyExpress' and method 'onViewClicked'");
    target.tvCopyExpress = Utils.castView(view, R.id.tv_copy_express, "field 'tvCopyExpress'", TextView.class);
    viewTvCopyExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // tvOrder is declared as BLTextView, so the view with this id in the layout must be of that
    // class or the lookup throws.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Reading target into a local and then nulling the field makes any second call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of nulling does not matter; it only drops the activity's references to views of a
    // layout that is being torn down.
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
    target.llAddress = null;
    target.tvOrder = null;

    // Listeners are removed through this object's own view fields, because the target's matching
    // fields were nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlConsumeQrcode.setOnClickListener(null);
    viewLlConsumeQrcode = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewClOrderDetail.setOnClickListener(null);
    viewClOrderDetail = null;
    viewTvCopyExpress.setOnClickListener(null);
    viewTvCopyExpress = null;
  }
}
