/*
 * Fills a HomeGoodsFragment's recyclerView and refreshLayout from the inflated source, failing at
 * bind time if either id is missing or of another type; unbind clears both fields and may be
 * called only once.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class HomeGoodsFragment_ViewBinding implements Unbinder {
  public HomeGoodsFragment target;

  @UiThread
  public HomeGoodsFragment_ViewBinding(HomeGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
