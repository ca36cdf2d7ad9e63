/*
 * Connects PeriodSettingActivity's views to its fields and sends clicks from the clickable ones to
 * its onViewClicked, then undoes all of it in unbind. The constructor looks up each id under a
 * source view, casts it to the field's type and stores it on the target. Clickable views are also
 * kept in this object's own fields, so unbind can still detach their listeners after it has nulled
 * the target's fields. unbind works once per instance: it nulls target, so a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class PeriodSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here means the bindings have already been
   * cleared.
   */
  public PeriodSettingActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the activity's fields before it removes
   * listeners, and it needs this reference for that step.
   */
  public View viewIvBack;

  public View viewLlStart;

  public View viewLlPeriodDuration;

  public View viewLlPeriodInterval;

  public View viewTvSave;

  public View viewLlBirthday;

  /**
   * Binds against the activity's decor view, so ids are searched across the whole window;
   * setContentView must already have run or the required lookups throw.
   */
  @UiThread
  public PeriodSettingActivity_ViewBinding(PeriodSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodSettingActivity_ViewBinding(final PeriodSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with itself as the argument, so the activity
        // tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and need no separate reference
    // for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    viewLlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPeriodDuration = Utils.findRequiredViewAsType(source, R.id.tv_period_duration, "field 'tvPeriodDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_period_duration, "field 'llPeriodDuration' and method 'onViewClicked'");
    target.llPeriodDuration = Utils.castView(view, R.id.ll_period_duration, "field 'llPeriodDuration'", LinearLayout.class);
    viewLlPeriodDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPeriodInterval = Utils.findRequiredViewAsType(source, R.id.tv_period_interval, "field 'tvPeriodInterval'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_period_interval, "field 'llPeriodInterval' and method 'onViewClicked'");
    target.llPeriodInterval = Utils.castView(view, R.id.ll_period_interval, "field 'llPeriodInterval'", LinearLayout.class);
    viewLlPeriodInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so the fields and listeners here are cleared
   * too.
   */
  @CallSuper
  @Override
  public void unbind() {
    PeriodSettingActivity target = this.target;
    // Capturing target in a local and nulling the field first is what makes a repeated unbind fail
    // fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not used after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvPeriodDuration = null;
    target.llPeriodDuration = null;
    target.tvPeriodInterval = null;
    target.llPeriodInterval = null;
    target.tvSave = null;
    target.tvBirthday = null;
    target.llBirthday = null;

    // Removing each listener cuts the view's reference to the anonymous listener, which holds the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlStart.setOnClickListener(null);
    viewLlStart = null;
    viewLlPeriodDuration.setOnClickListener(null);
    viewLlPeriodDuration = null;
    viewLlPeriodInterval.setOnClickListener(null);
    viewLlPeriodInterval = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
  }
}
