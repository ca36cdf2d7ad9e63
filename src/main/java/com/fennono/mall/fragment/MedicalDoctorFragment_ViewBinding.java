/*
 * Looks up the recycler and refresh views by id in an inflated layout and stores them in the
 * target fragment's fields. unbind nulls those fields and the target, so calling it a second time
 * throws.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MedicalDoctorFragment_ViewBinding implements Unbinder {
  public MedicalDoctorFragment target;

  @UiThread
  public MedicalDoctorFragment_ViewBinding(MedicalDoctorFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the required lookup throw, so the layout must
    // contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
