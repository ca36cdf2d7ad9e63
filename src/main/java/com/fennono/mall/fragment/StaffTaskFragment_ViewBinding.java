/*
 * Connects a StaffTaskFragment to its layout by finding the RecyclerView and SwipeRefreshLayout by
 * id in source and storing them in the fragment's fields. Either lookup throws at bind time if the
 * view is missing or of another type. unbind() nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class StaffTaskFragment_ViewBinding implements Unbinder {
  private StaffTaskFragment target;

  @UiThread
  public StaffTaskFragment_ViewBinding(StaffTaskFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
