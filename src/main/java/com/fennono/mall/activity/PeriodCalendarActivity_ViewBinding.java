/*
 * Connects PeriodCalendarActivity's fields to the views in its layout and routes clicks on five of
 * those views to its onViewClicked. The constructor looks up each view by id and assigns it to the
 * activity's field. For the clickable views it also keeps its own reference and installs a
 * debounced listener. unbind reverses this: it clears every bound field on the activity and
 * detaches the five listeners. It may run only once for each binding.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kyleduo.switchbutton.SwitchButton;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PeriodCalendarActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    public PeriodCalendarActivity target;

    /**
     * Each of these five fields holds one clickable view, so that unbind can remove the listener
     * set on it.
     */
    public View view2131296935;
    public View view2131298405;
    public View view2131297045;
    public View view2131297027;
    public View view2131298258;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    @UiThread
    public PeriodCalendarActivity_ViewBinding(PeriodCalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Required lookups throw, naming the field and method in the given description, when an id is
     * missing or the view has the wrong type. A layout change therefore shows up here and not
     * later as a null field.
     */
    @UiThread
    public PeriodCalendarActivity_ViewBinding(final PeriodCalendarActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can detach the listener installed on the next line.
        view2131296935 = view;
        // The debouncing listener drops a click that arrives too soon after another one, then
        // passes the view to onViewClicked, which chooses the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_title has no click handler, so it is bound by type alone and no reference to it is
        // kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        view2131298405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
        target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view2131297027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        view2131298258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining four views are plain fields with no click handler.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
        target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PeriodCalendarActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are reset, which makes a repeated call reach the check above
        // and throw.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSetting = null;
        target.ivPrevious = null;
        target.tvMonth = null;
        target.ivNext = null;
        target.calendarView = null;
        target.calendarLayout = null;
        target.switchButton = null;
        target.llSetting = null;
        // Removing each listener drops the anonymous class, and with it that class's reference to
        // the activity.
        view2131296935.setOnClickListener(null);
        view2131296935 = null;
        view2131298405.setOnClickListener(null);
        view2131298405 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131298258.setOnClickListener(null);
        view2131298258 = null;
    }
}
