/*
 * Finds the RecyclerView in the inflated view and assigns it to the fragment's rvPublish field.
 * unbind clears that field again and drops the reference to the fragment.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class DiaryPublishFragment_ViewBinding implements Unbinder {
  public DiaryPublishFragment target;

  @UiThread
  public DiaryPublishFragment_ViewBinding(DiaryPublishFragment target, View source) {
    this.target = target;

    target.rvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'rvPublish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryPublishFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPublish = null;
  }
}
