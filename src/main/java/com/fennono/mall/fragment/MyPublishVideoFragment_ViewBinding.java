/*
 * Generated ButterKnife binder for MyPublishVideoFragment: the constructor finds the RecyclerView
 * with id rv inside source and stores it in the fragment, and unbind clears it again.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

//代码生成器 Butterknife ViewBinder类
public class MyPublishVideoFragment_ViewBinding implements Unbinder {
  public MyPublishVideoFragment target;

  @UiThread
  public MyPublishVideoFragment_ViewBinding(MyPublishVideoFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishVideoFragment target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
