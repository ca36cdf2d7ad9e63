/*
 * Connects an EvaluateServiceActivity to its layout: the constructor looks up each required view
 * under a root view, casts it, and stores it in the activity's field. It also attaches click
 * listeners to three views, the back icon, the anonymous row and the publish text, and every
 * listener forwards to the activity's onViewClicked(View). The clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after it has cleared the
 * activity's fields. unbind works once per binding; a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class EvaluateServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set for as long as the bindings are live. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public EvaluateServiceActivity target;

  /**
   * Holds the bound back view separately from target.ivBack, so its listener can still be removed
   * after unbind nulls the activity field.
   */
  public View viewIvBack;

  public View viewLlAnonymous;

  public View viewTvPublish;

  @UiThread
  public EvaluateServiceActivity_ViewBinding(EvaluateServiceActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateServiceActivity_ViewBinding(final EvaluateServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that follows too quickly after one already delivered,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the clicked view, so onViewClicked has to tell the back,
        // anonymous and publish clicks apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDesignerScore = Utils.findRequiredViewAsType(source, R.id.rv_designer_score, "field 'rvDesignerScore'", RecyclerView.class);
    target.tvDesignerScore = Utils.findRequiredViewAsType(source, R.id.tv_designer_score, "field 'tvDesignerScore'", TextView.class);
    target.etDesignerContent = Utils.findRequiredViewAsType(source, R.id.et_designer_content, "field 'etDesignerContent'", EditText.class);
    target.rvDoctorScore = Utils.findRequiredViewAsType(source, R.id.rv_doctor_score, "field 'rvDoctorScore'", RecyclerView.class);
    target.tvDoctorScore = Utils.findRequiredViewAsType(source, R.id.tv_doctor_score, "field 'tvDoctorScore'", TextView.class);
    target.etDoctorContent = Utils.findRequiredViewAsType(source, R.id.et_doctor_content, "field 'etDoctorContent'", EditText.class);
    // Bound as a field only; unlike llAnonymous it gets no click listener.
    target.ivAnonymous = Utils.findRequiredViewAsType(source, R.id.iv_anonymous, "field 'ivAnonymous'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_anonymous, "field 'llAnonymous' and method 'onViewClicked'");
    target.llAnonymous = Utils.castView(view, R.id.ll_anonymous, "field 'llAnonymous'", LinearLayout.class);
    viewLlAnonymous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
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
    EvaluateServiceActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views after
    // they were set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvDesignerScore = null;
    target.tvDesignerScore = null;
    target.etDesignerContent = null;
    target.rvDoctorScore = null;
    target.tvDoctorScore = null;
    target.etDoctorContent = null;
    target.ivAnonymous = null;
    target.llAnonymous = null;
    target.tvPublish = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // already nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlAnonymous.setOnClickListener(null);
    viewLlAnonymous = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
  }
}
