/*
 * Binds MbGetActivity's back icon, title and record list to its fields by id, and routes debounced
 * clicks on the back icon to onViewClicked. unbind clears those fields and detaches that listener.
 * It sets target to null first, so a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MbGetActivity_ViewBinding implements Unbinder {
  public MbGetActivity target;

  /**
   * Held so the click listener can be removed in unbind.
   */
  public View backView;

  @UiThread
  public MbGetActivity_ViewBinding(MbGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MbGetActivity_ViewBinding(final MbGetActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming ivBack if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MbGetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvRecord = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
