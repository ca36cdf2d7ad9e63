/*
 * Connects ExpertQualificationActivity to its layout. The constructor finds the back button, title
 * and two image views by id under the given root and assigns them to the activity's public fields.
 * Clicks on the back button go to onViewClicked. unbind clears those fields and the listener, and
 * throws if called twice.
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

public class ExpertQualificationActivity_ViewBinding implements Unbinder {
  public ExpertQualificationActivity target;

  public View viewIvBack;

  @UiThread
  public ExpertQualificationActivity_ViewBinding(ExpertQualificationActivity target) {
    // Looks views up under the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertQualificationActivity_ViewBinding(final ExpertQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is looked up once as a plain View, so the same reference serves both the
    // typed field and the click listener; a missing id fails here with the quoted description.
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
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpertQualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivOne = null;
    target.ivTwo = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
