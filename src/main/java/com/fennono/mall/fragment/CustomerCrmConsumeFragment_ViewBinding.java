/*
 * Binds the CRM order fragment's recycler view by id when created, and unbind releases it again.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class CustomerCrmConsumeFragment_ViewBinding implements Unbinder {
  public CustomerCrmConsumeFragment target;

  @UiThread
  public CustomerCrmConsumeFragment_ViewBinding(CustomerCrmConsumeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerCrmConsumeFragment target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
