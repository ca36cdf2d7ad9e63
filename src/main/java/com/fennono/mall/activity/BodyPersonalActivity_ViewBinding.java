/*
 * Binds six views of the body-personal screen into a BodyPersonalActivity and routes clicks on
 * five of them to the activity's single onViewClicked(View). The constructor looks up each view
 * under the given root and writes it into the activity's field. Each clickable view is also kept
 * in a field of this binding, so that unbind() can still reach it after the activity's fields are
 * nulled. unbind() may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BodyPersonalActivity_ViewBinding implements Unbinder {
  public BodyPersonalActivity target;

  /**
   * Raw references to the clickable views. They are kept apart from the target's fields so that
   * unbind() can detach the listeners after it has already nulled those fields.
   */
  public View viewCommit;

  public View viewDate;

  public View viewMale;

  public View viewHeight;

  public View viewFemale;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public BodyPersonalActivity_ViewBinding(BodyPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyPersonalActivity_ViewBinding(final BodyPersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or has another type, with
    // the quoted field name in the message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", BLEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onViewClicked'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", BLTextView.class);
    viewFemale = view;
    // All five listeners call the same onViewClicked, so the activity must tell the views apart by
    // v.getId(). The debouncing base class drops a click that arrives before the previous click
    // has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", BLTextView.class);
    viewMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", BLTextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
    target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", BLTextView.class);
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", BLTextView.class);
    viewCommit = view;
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
    BodyPersonalActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvFemale = null;
    target.tvMale = null;
    target.tvDate = null;
    target.tvHeight = null;
    target.tvCommit = null;

    // Listeners are removed through the saved view references, because target.tvFemale and the
    // other fields were set to null just above.
    viewFemale.setOnClickListener(null);
    viewFemale = null;
    viewMale.setOnClickListener(null);
    viewMale = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
