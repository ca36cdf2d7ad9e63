/*
 * Connects the diary-book screen's views to its activity fields and sends clicks on seven of those
 * views to the activity's onViewClicked. The constructor looks up each view by id in the given
 * root, casts it to the field's type and stores it on the activity. For each clickable view it
 * keeps its own reference, so that unbind can remove the listener even after the activity's fields
 * have been cleared. unbind may run only once and undoes everything the constructor set up.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

/**
 * Holds the bound activity until unbind, plus one view reference for each view that got a click
 * listener.
 */
public class NewDiaryBookActivity_ViewBinding implements Unbinder {
  public NewDiaryBookActivity target;

  /**
   * Kept only so unbind can call setOnClickListener(null) on the same view; tvTitle has no
   * listener, so it has no such field.
   */
  public View viewIvBack;

  public View viewTvNew;

  public View viewIvPositive;

  public View viewIvHalfSide;

  public View viewIvSide;

  public View viewTvProject;

  public View viewTvTime;

  public View viewTvDoctor;

  @UiThread
  public NewDiaryBookActivity_ViewBinding(NewDiaryBookActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDiaryBookActivity_ViewBinding(final NewDiaryBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView, so a layout mismatch fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself on the
    // main thread, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for display only; no listener is set, so no view reference is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewTvNew = view;
    // All seven listeners send clicks to the same onViewClicked, which must tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onViewClicked'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    viewIvPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_half_side, "field 'ivHalfSide' and method 'onViewClicked'");
    target.ivHalfSide = Utils.castView(view, R.id.iv_half_side, "field 'ivHalfSide'", ImageView.class);
    viewIvHalfSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_side, "field 'ivSide' and method 'onViewClicked'");
    target.ivSide = Utils.castView(view, R.id.iv_side, "field 'ivSide'", ImageView.class);
    viewIvSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    viewTvProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor, "field 'tvDoctor' and method 'onViewClicked'");
    target.tvDoctor = Utils.castView(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    viewTvDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiaryBookActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on an activity that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are nulled, so a later unbind hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNew = null;
    target.ivPositive = null;
    target.ivHalfSide = null;
    target.ivSide = null;
    target.tvProject = null;
    target.tvTime = null;
    target.tvDoctor = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
    viewIvPositive.setOnClickListener(null);
    viewIvPositive = null;
    viewIvHalfSide.setOnClickListener(null);
    viewIvHalfSide = null;
    viewIvSide.setOnClickListener(null);
    viewIvSide = null;
    viewTvProject.setOnClickListener(null);
    viewTvProject = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvDoctor.setOnClickListener(null);
    viewTvDoctor = null;
  }
}
