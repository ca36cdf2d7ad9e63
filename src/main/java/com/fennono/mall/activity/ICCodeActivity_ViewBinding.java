/*
 * Binds ten views of the identity-code screen into ICCodeActivity's fields and sends debounced
 * clicks on the verify text to onViewClicked(), which takes no arguments. unbind clears those
 * fields, removes the listener, and throws if it runs twice. The one-argument constructor searches
 * the window's decor view.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.fennono.mall.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ICCodeActivity_ViewBinding implements Unbinder {
  public ICCodeActivity target;

  /**
   * Kept so unbind can remove the listener after target.tvVerify has been cleared.
   */
  public View tvVerifyView;

  @UiThread
  public ICCodeActivity_ViewBinding(ICCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ICCodeActivity_ViewBinding(final ICCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The type check requires the layout to declare a BLTextView at this id; a plain TextView
    // would fail binding.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", BLTextView.class);
    target.tvIcCode = Utils.findRequiredViewAsType(source, R.id.tv_ic_code, "field 'tvIcCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", BLImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", BLTextView.class);
    tvVerifyView = view;
    // Debounced, so repeated quick taps open the verification screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ICCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here marks the binding as spent, so a repeat call fails at the check above.
    this.target = null;

    target.tvName = null;
    target.tvLevel = null;
    target.tvIcCode = null;
    target.tvPhone = null;
    target.ivQrcode = null;
    target.tvState = null;
    target.tvVerify = null;
    target.clBg = null;
    target.ivVerify = null;
    target.ivHead = null;

    // Removes the click listener through the view kept in tvVerifyView, since the target's field
    // is already null.
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
  }
}
