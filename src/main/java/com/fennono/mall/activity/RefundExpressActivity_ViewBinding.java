/*
 * Binds RefundExpressActivity's eight view fields from a root view and wires the apply button to
 * onViewClicked through a debouncing listener. unbind clears those fields and the click listener,
 * and a binding can be unbound only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class RefundExpressActivity_ViewBinding implements Unbinder {
  public RefundExpressActivity target;

  public View applyView;

  @UiThread
  public RefundExpressActivity_ViewBinding(RefundExpressActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundExpressActivity_ViewBinding(final RefundExpressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    applyView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so rapid taps do not each
    // call submitRefund.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.etExpressNum = Utils.findRequiredViewAsType(source, R.id.et_express_num, "field 'etExpressNum'", EditText.class);
    target.etExpressName = Utils.findRequiredViewAsType(source, R.id.et_express_name, "field 'etExpressName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundExpressActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoods = null;
    target.rvPhoto = null;
    target.tvApply = null;
    target.etExpressNum = null;
    target.etExpressName = null;
    target.etPhone = null;
    target.etContent = null;

    // The stored applyView lets the listener be removed even after the target's own tvApply field
    // has been cleared.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
