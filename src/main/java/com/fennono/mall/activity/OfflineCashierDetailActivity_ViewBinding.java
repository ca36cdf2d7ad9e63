/*
 * Binds the detail activity's views to its fields by id and routes tv_pay clicks to onViewClicked;
 * unbind undoes both steps. Each lookup is a required one, so construction needs the layout to be
 * set already, because ButterKnife throws when an id is missing or the view has a different type.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class OfflineCashierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and relies on that to refuse a second call.
   */
  public OfflineCashierDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's fields are cleared.
   */
  public View tvPayView;

  @UiThread
  public OfflineCashierDetailActivity_ViewBinding(OfflineCashierDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCashierDetailActivity_ViewBinding(final OfflineCashierDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tvHave'", TextView.class);
    target.tvHavePrice = Utils.findRequiredViewAsType(source, R.id.tv_have_price, "field 'tvHavePrice'", TextView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.tvNotPrice = Utils.findRequiredViewAsType(source, R.id.tv_not_price, "field 'tvNotPrice'", TextView.class);
    // tv_pay is looked up once and used both for the tvPay field and as the click source.
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // points lookups.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCashierDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.rvProject = null;
    target.rvPay = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.tvHave = null;
    target.tvHavePrice = null;
    target.tvNot = null;
    target.tvNotPrice = null;
    target.tvPay = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
