/*
 * Links HomeDiaryFragment's recyclerView and refreshLayout fields to the views with ids
 * recycler_view and refresh_layout inside source, and clears both fields again on unbind.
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

public class HomeDiaryFragment_ViewBinding implements Unbinder {
  public HomeDiaryFragment target;

  @UiThread
  public HomeDiaryFragment_ViewBinding(HomeDiaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the view is
    // missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiaryFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
