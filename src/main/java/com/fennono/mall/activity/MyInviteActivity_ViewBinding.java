package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import h.c.c_2;
import h.c.e_2;

/**
 * Binds MyInviteActivity's views by id and sends clicks on five of them to onViewClicked.
 */
public class MyInviteActivity_ViewBinding implements Unbinder {
  public MyInviteActivity target;

  public View ivBackView;

  public View ivRightView;

  public View tvStartTimeView;

  public View tvEndTimeView;

  public View ivCalendarView;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // The ids are looked up from the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    this.target = target;

    View view;
    view = e_2.e(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = e_2.c(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so unbind can detach its listener. Views without a click handler, such as
    // tvTitle and rvLower, are not kept.
    ivBackView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = e_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvLower = e_2.f(source, R.id.rv_lower, "field 'rvLower'", RecyclerView.class);
    view = e_2.e(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = e_2.c(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = e_2.e(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = e_2.c(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = e_2.e(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = e_2.c(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = e_2.e(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = e_2.c(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    ivCalendarView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvLower = null;
    target.ivRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivCalendar = null;

    // Removing the listeners drops each view's reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
