/*
 * Connects ExpertProjectActivity to its layout. The two-argument constructor finds the back
 * button, title and project list by id under the given root and stores them in the activity's
 * fields. Taps on the back button call onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class ExpertProjectActivity_ViewBinding implements Unbinder {
  public ExpertProjectActivity target;

  public View viewIvBack;

  @UiThread
  public ExpertProjectActivity_ViewBinding(ExpertProjectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertProjectActivity_ViewBinding(final ExpertProjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpertProjectActivity target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvProject = null;

    // Removing the listener drops the anonymous class that holds the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
