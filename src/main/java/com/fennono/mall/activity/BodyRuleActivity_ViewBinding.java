/*
 * Looks up the five BLTextView fields of BodyRuleActivity under the given root and assigns them.
 * unbind() nulls them and refuses a second call. No click listeners are attached, so there are no
 * extra view fields to clean up.
 */
package com.fennono.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

import butterknife.internal.Utils;

public class BodyRuleActivity_ViewBinding implements Unbinder {
  public BodyRuleActivity target;

  /**
   * Delegates with the window decor view as the root, so it must be called after the content view
   * has been set.
   */
  @UiThread
  public BodyRuleActivity_ViewBinding(BodyRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyRuleActivity_ViewBinding(BodyRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a BLTextView, which fails the bind
    // immediately rather than at first use.
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", BLTextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", BLTextView.class);
    target.tvMuscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'tvMuscle'", BLTextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", BLTextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyRuleActivity target = this.target;
    // Clearing target first means a repeated unbind() hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBmi = null;
    target.tvFat = null;
    target.tvMuscle = null;
    target.tvWater = null;
    target.tvAge = null;
  }
}
