// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects BrowserActivity's seven view fields to the layout and routes clicks on iv_back,
 * iv_share and iv_finish to the activity's single onViewClicked, which separates them by the
 * clicked view. unbind reverses both.
 */
public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view7f0a0305;

  private View view7f0a037b;

  private View view7f0a03b1;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // With the decor view as the root, lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout, so
    // layout and field types must agree.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    // The debouncing listener ignores taps that come before the main thread has enabled clicks
    // again, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    view7f0a03b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // progressBar and the two containers take no clicks and are only assigned.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivFinish = null;
    target.tvTitle = null;
    target.flTitle = null;
    target.progressBar = null;

    // Detaching the listeners means the views no longer call into the activity once it is unbound.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a037b.setOnClickListener(null);
    view7f0a037b = null;
    view7f0a03b1.setOnClickListener(null);
    view7f0a03b1 = null;
  }
}
