/*
 * Looks up the activity's views by id under a source view, stores them in its fields, and sends
 * clicks on the back, expect, real and calendar views through a debouncing listener to
 * onViewClicked. The clickable views are also kept here so unbind can detach their listeners.
 * unbind then clears every bound field and refuses to run twice.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  public ProjectRewardActivity target;

  public View backView;

  public View expectView;

  public View realView;

  public View calendarView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public ProjectRewardActivity_ViewBinding(ProjectRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectRewardActivity_ViewBinding(final ProjectRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Debouncing drops a click that arrives right after another, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expect, "field 'tvExpect' and method 'onViewClicked'");
    target.tvExpect = Utils.castView(view, R.id.tv_expect, "field 'tvExpect'", TextView.class);
    expectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real, "field 'tvReal' and method 'onViewClicked'");
    target.tvReal = Utils.castView(view, R.id.tv_real, "field 'tvReal'", TextView.class);
    realView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRewardActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExpect = null;
    target.tvReal = null;
    target.ivCalendar = null;
    target.recyclerView = null;

    // Listeners are detached through the views kept in this object, because the target's own
    // fields were nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    expectView.setOnClickListener(null);
    expectView = null;
    realView.setOnClickListener(null);
    realView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
