/*
 * Connects the layout views of MyLiveLuckdrawActivity to its fields and routes taps on the back
 * image to its onViewClicked method. The constructor looks up each view under a source view and
 * fills the fields. unbind then clears the fields and the listener, and it may run only once per
 * binding.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyLiveLuckdrawActivity_ViewBinding implements Unbinder {
  public MyLiveLuckdrawActivity target;

  public View ivBackView;

  @UiThread
  public MyLiveLuckdrawActivity_ViewBinding(MyLiveLuckdrawActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveLuckdrawActivity_ViewBinding(final MyLiveLuckdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap on the
    // back image calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvLuck = Utils.findRequiredViewAsType(source, R.id.rv_luck, "field 'rvLuck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveLuckdrawActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvLuck = null;

    // The back view is kept in ivBackView so its click listener can still be detached after the
    // activity's field has been cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
