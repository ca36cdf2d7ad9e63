/*
 * Fills a ConfirmOrderActivity's view fields from an inflated layout and sends taps on nine
 * clickable widgets to the activity's single onViewClicked handler. The two-argument constructor
 * does every lookup from a root view, and the one-argument form supplies the window's decor view
 * as that root. Each clickable view is also kept in a field of this class, so unbind can detach
 * its listener after the activity's own fields are nulled. Construction must happen after the
 * layout is in place, and unbind may run only once per instance.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.fennono.mall.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ConfirmOrderActivity target;

  /**
   * Held apart from target.ivBack so unbind can still reach the view and clear its listener after
   * the activity field has been nulled.
   */
  public View viewIvBack;

  /**
   * Plays the same role as viewIvBack for its own clickable widget, as do the other view fields
   * below; each is assigned only where a click listener is attached.
   */
  public View viewIvAdd;

  public View viewIvSubtract;

  public View viewRlAddAddress;

  public View viewTvName;

  public View viewTvOperate;

  public View viewTvPhoneNum;

  public View viewRlAddress;

  public View viewTvCoupon;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches the whole window starting from the decor view, so the content view must already be
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: the raw view is fetched, cast into the activity field,
    // stored for unbind and then given a listener.
    View view;
    // The description string is used only in the exception message when R.id.iv_back is absent
    // from source, so a layout mismatch fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every clickable widget forwards to the same onViewClicked, which must tell them apart by the
    // view passed in; the debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    // Display-only widgets use findRequiredViewAsType, which looks up and casts in one step and
    // keeps no extra reference because no listener needs clearing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    // Lookups run in this order, so if several ids are missing, the exception names the first one
    // reached.
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onViewClicked'");
    target.ivSubtract = Utils.castView(view, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
    viewIvSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The add and subtract buttons reach the same handler as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The coupon text is clickable, unlike the coupon row bound further down, which is
    // display-only.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    // The cast checks the class, so a widget of another type under this id throws instead of
    // binding a wrong type.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onViewClicked'");
    target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    viewTvPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The operate text is one of the nine views whose listener unbind removes.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    viewTvOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    // The add-address and address rows are RelativeLayouts rather than text views, yet they share
    // the same click handler.
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    viewRlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedButton) {
        target.onViewClicked(clickedButton);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llAllAddress = Utils.findRequiredViewAsType(source, R.id.ll_all_address, "field 'llAllAddress'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The switch buttons come from a third-party widget library, so the layout must use that class
    // or a subclass for the cast to succeed.
    target.sbBalance = Utils.findRequiredViewAsType(source, R.id.sb_balance, "field 'sbBalance'", SwitchButton.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvBalanceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_balance_discount, "field 'tvBalanceDiscount'", TextView.class);
    // TabLayout here is the Material Components class, so the layout must declare that class for
    // the cast to pass.
    target.tabLayoutAddress = Utils.findRequiredViewAsType(source, R.id.tab_layout_address, "field 'tabLayoutAddress'", TabLayout.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvHospitalPhone = Utils.findRequiredViewAsType(source, R.id.tv_hospital_phone, "field 'tvHospitalPhone'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.llSelfGet = Utils.findRequiredViewAsType(source, R.id.ll_self_get, "field 'llSelfGet'", LinearLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    target.tvMbTip = Utils.findRequiredViewAsType(source, R.id.tv_mb_tip, "field 'tvMbTip'", TextView.class);
    target.sbMb = Utils.findRequiredViewAsType(source, R.id.sb_mb, "field 'sbMb'", SwitchButton.class);
    target.llMb = Utils.findRequiredViewAsType(source, R.id.ll_mb, "field 'llMb'", LinearLayout.class);
    target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
    target.tvMbDiscount = Utils.findRequiredViewAsType(source, R.id.tv_mb_discount, "field 'tvMbDiscount'", TextView.class);
    // This is the last lookup; once it succeeds, every field that unbind clears has been set.
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's fields can still be nulled
    // below.
    ConfirmOrderActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view hierarchy; any later
    // code that reads these fields gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvUnitPrice = null;
    target.ivSubtract = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.tvTotalPrice = null;
    target.tvCoupon = null;
    target.etMessage = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvActualPrice = null;
    target.tvDiscount = null;
    target.tvOperate = null;
    target.llCoupon = null;
    target.tvActual = null;
    target.rlAddAddress = null;
    target.ivAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.llName = null;
    target.llPhone = null;
    target.llAllAddress = null;
    target.tvBalance = null;
    target.sbBalance = null;
    target.llBalance = null;
    target.tvBalanceDiscount = null;
    target.tabLayoutAddress = null;
    target.tvOpenTime = null;
    target.tvHospitalPhone = null;
    target.tvHospitalAddress = null;
    target.llSelfGet = null;
    target.tvEnd = null;
    target.tvMb = null;
    target.tvMbTip = null;
    target.sbMb = null;
    target.llMb = null;
    target.tvBalancePay = null;
    target.tvMbDiscount = null;
    target.tvOption = null;

    // Each listener is an anonymous class that captures the activity, so detaching it removes the
    // path from view back to activity; these fields are non-null here because the constructor sets
    // all of them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSubtract.setOnClickListener(null);
    viewIvSubtract = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvPhoneNum.setOnClickListener(null);
    viewTvPhoneNum = null;
    viewTvOperate.setOnClickListener(null);
    viewTvOperate = null;
    viewRlAddAddress.setOnClickListener(null);
    viewRlAddAddress = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
  }
}
