/*
 * Connects ChooseDoctorActivity's view fields to the views in its layout and sends clicks on the
 * back and tv_new views to onViewClicked. The constructor fills the fields and sets the listeners,
 * and unbind reverses both exactly once.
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

public class ChooseDoctorActivity_ViewBinding implements Unbinder {
  public ChooseDoctorActivity target;

  public View ivBackView;

  public View tvNewView;

  @UiThread
  public ChooseDoctorActivity_ViewBinding(ChooseDoctorActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDoctorActivity_ViewBinding(final ChooseDoctorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDoctorActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNew = null;
    target.rvDoctor = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
