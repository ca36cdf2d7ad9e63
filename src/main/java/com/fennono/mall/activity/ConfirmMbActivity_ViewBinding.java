/*
 * Connects ConfirmMbActivity's fields to views in its layout and wires nine clickable views to the
 * single onViewClicked(View) method, which receives the clicked view so it can tell them apart.
 * Each required view is looked up by id and cast to the field's type. A missing or wrongly typed
 * view fails with a message naming the field. The binder keeps its own reference to each clickable
 * view so unbind can strip the listeners after clearing the target's fields. The layout must
 * already be set when this is built, and unbind may run only once afterwards.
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

public class ConfirmMbActivity_ViewBinding implements Unbinder {
  public ConfirmMbActivity target;

  /**
   * One field for each view given a click listener. They live here rather than on the target
   * because unbind nulls the target's fields first and still needs these views to detach their
   * listeners.
   */
  public View viewIvBack;

  public View viewIvSubtract;

  public View viewIvAdd;

  public View viewTvCoupon;

  public View viewTvName;

  public View viewTvPhoneNum;

  public View viewTvOperate;

  public View viewRlAddAddress;

  public View viewRlAddress;

  @UiThread
  public ConfirmMbActivity_ViewBinding(ConfirmMbActivity target) {
    // Convenience form that searches the whole activity window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmMbActivity_ViewBinding(final ConfirmMbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the raw view so it can be cast into the field and also given a
    // listener. The description string names the field and method it feeds, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method and passes itself as v, so the activity
        // distinguishes the sources by v.
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one step, because nothing else needs the raw
    // view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    // Same pattern as the back button: the raw view is saved in viewIvSubtract so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onViewClicked'");
    target.ivSubtract = Utils.castView(view, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
    viewIvSubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // tvCoupon is both a bound TextView and a click source. By contrast, tvActualPrice and
    // tvDiscount further down are display-only.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText; the cast fails if the view at this id is of another type.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onViewClicked'");
    target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    viewTvPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The id is tv_operate but the field is tvPay, so the description names tvPay while the
    // binder's own reference is viewTvOperate. Renaming either side means updating both.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_operate, "field 'tvPay'", TextView.class);
    viewTvOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    // rlAddAddress and rlAddress are both RelativeLayouts with their own listeners, and clicks on
    // either also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    viewRlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining bindings are display views and containers, and none of them gets a listener.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llAllAddress = Utils.findRequiredViewAsType(source, R.id.ll_all_address, "field 'llAllAddress'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // switchButton must be a com.kyleduo SwitchButton and tabLayoutAddress a Material TabLayout in
    // the layout, or the typed lookup fails.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
    target.tvBalanceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_balance_discount, "field 'tvBalanceDiscount'", TextView.class);
    target.tabLayoutAddress = Utils.findRequiredViewAsType(source, R.id.tab_layout_address, "field 'tabLayoutAddress'", TabLayout.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvHospitalPhone = Utils.findRequiredViewAsType(source, R.id.tv_hospital_phone, "field 'tvHospitalPhone'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.llSelfGet = Utils.findRequiredViewAsType(source, R.id.ll_self_get, "field 'llSelfGet'", LinearLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    target.llExpressPrice = Utils.findRequiredViewAsType(source, R.id.ll_express_price, "field 'llExpressPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of unbind can still clear
    // the views on it.
    ConfirmMbActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field bound in the constructor so the activity no longer holds its views
    // after unbinding.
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
    target.tvPay = null;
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
    target.switchButton = null;
    target.llBalance = null;
    target.tvBalancePay = null;
    target.tvBalanceDiscount = null;
    target.tabLayoutAddress = null;
    target.tvOpenTime = null;
    target.tvHospitalPhone = null;
    target.tvHospitalAddress = null;
    target.llSelfGet = null;
    target.tvEnd = null;
    target.tvExpressPrice = null;
    target.llExpressPrice = null;

    // Each of the nine saved views has its listener removed and its reference dropped. The
    // anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views.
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
