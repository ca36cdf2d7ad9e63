/*
 * Connects a SkinCareResultFragment to its layout by finding the RecyclerView with id
 * rv_beauty_secret in source and storing it in the fragment. The lookup throws at bind time if the
 * view is missing or of another type. unbind() clears the field and throws if called a second
 * time.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class SkinCareResultFragment_ViewBinding implements Unbinder {
  private SkinCareResultFragment target;

  @UiThread
  public SkinCareResultFragment_ViewBinding(SkinCareResultFragment target, View source) {
    this.target = target;

    target.rvBeautySecret = Utils.findRequiredViewAsType(source, R.id.rv_beauty_secret, "field 'rvBeautySecret'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinCareResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBeautySecret = null;
  }
}
