/*
 * Binds an OnlineCouponFragment's coupon list and past-coupon label from its layout, and routes
 * taps on the label to the fragment's onViewClicked. Both views are required, so a missing id
 * fails during construction. unbind clears the fields and detaches the listener, and may be called
 * only once.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class OnlineCouponFragment_ViewBinding implements Unbinder {
  public OnlineCouponFragment target;

  /**
   * Held only so that unbind can clear the label's click listener.
   */
  public View pastCouponView;

  @UiThread
  public OnlineCouponFragment_ViewBinding(final OnlineCouponFragment target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_past_coupon, "field 'tvPastCoupon' and method 'onViewClicked'");
    target.tvPastCoupon = Utils.castView(view, R.id.tv_past_coupon, "field 'tvPastCoupon'", TextView.class);
    pastCouponView = view;
    // The listener calls back into the fragment captured as target. This is why unbind has to
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCouponFragment target = this.target;
    // The second and any later calls to unbind throw here, because this.target is nulled just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.tvPastCoupon = null;

    // Detaches the handler, so a click after unbinding can no longer reach the fragment.
    pastCouponView.setOnClickListener(null);
    pastCouponView = null;
  }
}
