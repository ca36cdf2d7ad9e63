/*
 * Binds a RealCaseFragment's recycler view from its layout by the required recycler_view id, and
 * clears the field on unbind. Constructing the binding fails if the id is absent or is not a
 * RecyclerView.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class RealCaseFragment_ViewBinding implements Unbinder {
  public RealCaseFragment target;

  @UiThread
  public RealCaseFragment_ViewBinding(RealCaseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being nulled, so the clearing below still works on the
    // fragment.
    RealCaseFragment target = this.target;
    // Allows only one unbind. A repeat finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
