/*
 * Finds the RecyclerView and the SmartRefreshLayout in the inflated view and assigns them to the
 * fragment's fields. unbind nulls both fields and drops the reference to the fragment.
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

public class DiaryResultFragment_ViewBinding implements Unbinder {
  public DiaryResultFragment target;

  @UiThread
  public DiaryResultFragment_ViewBinding(DiaryResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view has that id, and the field name given here is used
    // in its error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryResultFragment target = this.target;
    // Throws on a second call, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
