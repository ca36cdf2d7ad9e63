/*
 * Connects PhotoViewPagerActivity's pager, title and two buttons to its fields and sends clicks on
 * back and delete to its onViewClicked. Those two views are also kept here, so unbind can detach
 * their listeners after it has nulled the activity's fields.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class PhotoViewPagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a second call throw.
   */
  public PhotoViewPagerActivity target;

  public View viewIvBack;

  public View viewIvDelete;

  @UiThread
  public PhotoViewPagerActivity_ViewBinding(PhotoViewPagerActivity target) {
    // Looks ids up across the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewPagerActivity_ViewBinding(final PhotoViewPagerActivity target, View source) {
    this.target = target;

    View view;
    // The pager is required; a missing or wrongly typed vp throws here, before initAdapter uses
    // it.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // Debouncing keeps a fast double tap on delete from removing two images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PhotoViewPagerActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivDelete = null;

    // Removing the listeners drops the views' path back to the activity through the anonymous
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
