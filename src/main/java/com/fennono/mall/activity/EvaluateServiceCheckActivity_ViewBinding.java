/*
 * Connects an EvaluateServiceCheckActivity to its layout: the constructor looks up fourteen
 * required views under a root view, casts each to its declared type, and stores it in the matching
 * activity field. Only the back icon gets a click listener, and it calls the activity's
 * no-argument onViewClicked. unbind nulls the activity's fields and detaches that listener. It can
 * run only once, because the target is cleared first and a second call throws.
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

public class EvaluateServiceCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set for as long as the bindings are live; null after unbind, which makes a repeated unbind
   * throw.
   */
  public EvaluateServiceCheckActivity target;

  /**
   * Holds the back view separately so unbind can remove its listener after target.ivBack has been
   * set to null.
   */
  public View viewIvBack;

  @UiThread
  public EvaluateServiceCheckActivity_ViewBinding(EvaluateServiceCheckActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateServiceCheckActivity_ViewBinding(final EvaluateServiceCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is not in the tree; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so rapid repeated taps on back call onViewClicked once and finish is not
    // requested twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if its id is missing or the view is not the requested type; the rest of
    // these views only display data and get no listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'tvDesignerName'", TextView.class);
    target.rvDesignerScore = Utils.findRequiredViewAsType(source, R.id.rv_designer_score, "field 'rvDesignerScore'", RecyclerView.class);
    target.tvDesignerScore = Utils.findRequiredViewAsType(source, R.id.tv_designer_score, "field 'tvDesignerScore'", TextView.class);
    target.tvDesignerContent = Utils.findRequiredViewAsType(source, R.id.tv_designer_content, "field 'tvDesignerContent'", TextView.class);
    target.rvDoctorScore = Utils.findRequiredViewAsType(source, R.id.rv_doctor_score, "field 'rvDoctorScore'", RecyclerView.class);
    target.tvDoctorScore = Utils.findRequiredViewAsType(source, R.id.tv_doctor_score, "field 'tvDoctorScore'", TextView.class);
    target.tvDoctorContent = Utils.findRequiredViewAsType(source, R.id.tv_doctor_content, "field 'tvDoctorContent'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateServiceCheckActivity target = this.target;
    // Stops a second unbind before it dereferences viewIvBack, which is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvProject = null;
    target.tvDesignerName = null;
    target.rvDesignerScore = null;
    target.tvDesignerScore = null;
    target.tvDesignerContent = null;
    target.rvDoctorScore = null;
    target.tvDoctorScore = null;
    target.tvDoctorContent = null;
    target.tvDoctorName = null;

    // Removes the listener through the saved reference, because target.ivBack was nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
