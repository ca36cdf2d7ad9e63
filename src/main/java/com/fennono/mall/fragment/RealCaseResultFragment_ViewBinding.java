/*
 * Binds a RealCaseResultFragment's recycler view from the recycler_view id in its layout, and
 * clears the field on unbind. A missing id, or a view that is not a RecyclerView, fails in the
 * constructor.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class RealCaseResultFragment_ViewBinding implements Unbinder {
  public RealCaseResultFragment target;

  @UiThread
  public RealCaseResultFragment_ViewBinding(RealCaseResultFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, because the field is nulled before the fragment's view
    // field is cleared.
    RealCaseResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any further call to unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
