/*
 * Binds and clears the LineChart field of BodyFragment for ButterKnife. The constructor assigns
 * the view with id line_chart from the layout, and unbind nulls that field and the target,
 * throwing if unbind is called twice.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fennono.mall.R;

public class BodyFragment_ViewBinding implements Unbinder {
  public BodyFragment target;

  @UiThread
  public BodyFragment_ViewBinding(BodyFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'chart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
