/*
 * Finds the RecyclerView in the inflated view and assigns it to the fragment's rvBeautySecret
 * field. unbind clears that field and drops the reference to the fragment.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class GoodsResultFragment_ViewBinding implements Unbinder {
  public GoodsResultFragment target;

  @UiThread
  public GoodsResultFragment_ViewBinding(GoodsResultFragment target, View source) {
    this.target = target;

    target.rvBeautySecret = Utils.findRequiredViewAsType(source, R.id.rv_beauty_secret, "field 'rvBeautySecret'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsResultFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBeautySecret = null;
  }
}
