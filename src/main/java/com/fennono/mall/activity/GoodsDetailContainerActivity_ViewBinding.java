/*
 * Binds fl_container and iv_live into GoodsDetailContainerActivity. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches the given view. Each lookup
 * fails if a view is missing or has the wrong type.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class GoodsDetailContainerActivity_ViewBinding implements Unbinder {
  public GoodsDetailContainerActivity target;

  @UiThread
  public GoodsDetailContainerActivity_ViewBinding(GoodsDetailContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailContainerActivity_ViewBinding(GoodsDetailContainerActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailContainerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.ivLive = null;
  }
}
