/*
 * Binds the fragment's list and refresh-layout views by id, and clears them in unbind, which
 * throws if called again.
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

public class HomeBeautySecretFragment_ViewBinding implements Unbinder {
  public HomeBeautySecretFragment target;

  @UiThread
  public HomeBeautySecretFragment_ViewBinding(HomeBeautySecretFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id, or using another class for it,
    // throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBeautySecretFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the null check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
