package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

/**
 * Binds rvBeautySecret from the inflated view. unbind clears it and may run only once, because a
 * second call throws IllegalStateException.
 */
public class BeautySecretResultFragment_ViewBinding implements Unbinder {
  public BeautySecretResultFragment target;

  @UiThread
  public BeautySecretResultFragment_ViewBinding(BeautySecretResultFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with id rv_beauty_secret.
    target.rvBeautySecret = Utils.findRequiredViewAsType(source, R.id.rv_beauty_secret, "field 'rvBeautySecret'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautySecretResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBeautySecret = null;
  }
}
