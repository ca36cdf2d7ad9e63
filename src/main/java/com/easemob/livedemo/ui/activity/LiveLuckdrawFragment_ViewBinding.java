/*
 * Binds LiveLuckdrawFragment's recycler view and back arrow from the inflated layout. Unbind
 * clears both fields and can run only once.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easemob.livedemo.R;

public class LiveLuckdrawFragment_ViewBinding implements Unbinder {
  private LiveLuckdrawFragment target;

  @UiThread
  public LiveLuckdrawFragment_ViewBinding(LiveLuckdrawFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLuckdrawFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
  }
}
