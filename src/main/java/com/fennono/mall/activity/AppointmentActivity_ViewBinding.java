/*
 * Connects the views of AppointmentActivity's layout to the activity's fields and routes taps on
 * seven of them to its onViewClicked(View), following ButterKnife's Unbinder contract. The
 * two-argument constructor does every lookup against a root view. It also keeps each clickable
 * view in a field of this binder so that unbind() can later detach its listener. The one-argument
 * form uses the window's decor view as that root. Construction must happen on the UI thread after
 * the activity's content view is set. unbind() may run only once: it nulls the activity's fields
 * and this binder's own references, and a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppointmentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); its null value is how a repeated unbind() is
     * detected.
     */
    public AppointmentActivity target;
    /**
     * Clickable views are held here only so unbind() can remove their listeners; some, like
     * viewShare, have no matching field on the activity.
     */
    public View viewProject;
    public View viewShare;
    public View viewDate;
    public View viewTime;
    public View viewBack;
    public View viewCommit;
    public View viewMyAppointment;

    @UiThread
    public AppointmentActivity_ViewBinding(AppointmentActivity appointmentActivity) {
        // Looks ids up in the whole window hierarchy through the decor view, so this is only valid
        // after setContentView has run.
        this(appointmentActivity, appointmentActivity.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentActivity_ViewBinding(final AppointmentActivity appointmentActivity, View view) {
        this.target = appointmentActivity;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has another type, so a layout that drops one of these ids makes construction fail.
        appointmentActivity.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        View e2 = Utils.findRequiredView(view, R.id.ll_my_appointment, "field 'llMyAppointment' and method 'onViewClicked'");
        appointmentActivity.llMyAppointment = Utils.castView(e2, R.id.ll_my_appointment, "field 'llMyAppointment'", LinearLayout.class);
        this.viewMyAppointment = e2;
        // Every clickable view forwards to the same onViewClicked(View) and passes the tapped
        // view, so the activity must tell the seven sources apart by id. The debouncing listener
        // ignores repeat taps that arrive before the previous click has been handled.
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
        appointmentActivity.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        appointmentActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        appointmentActivity.tvProject = Utils.findRequiredViewAsType(view, R.id.tv_project, "field 'tvProject'", TextView.class);
        View e3 = Utils.findRequiredView(view, R.id.fl_project, "field 'flProject' and method 'onViewClicked'");
        appointmentActivity.flProject = Utils.castView(e3, R.id.fl_project, "field 'flProject'", FrameLayout.class);
        this.viewProject = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
        appointmentActivity.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        View e4 = Utils.findRequiredView(view, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        appointmentActivity.flDate = Utils.castView(e4, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        this.viewDate = e4;
        e4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
        appointmentActivity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        View e5 = Utils.findRequiredView(view, R.id.fl_time, "field 'flTime' and method 'onViewClicked'");
        appointmentActivity.flTime = Utils.castView(e5, R.id.fl_time, "field 'flTime'", FrameLayout.class);
        this.viewTime = e5;
        e5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
        appointmentActivity.etMore = Utils.findRequiredViewAsType(view, R.id.et_more, "field 'etMore'", EditText.class);
        View e6 = Utils.findRequiredView(view, R.id.iv_commit, "field 'ivCommit' and method 'onViewClicked'");
        appointmentActivity.ivCommit = Utils.castView(e6, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
        this.viewCommit = e6;
        e6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
        View e7 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        appointmentActivity.ivBack = Utils.castView(e7, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewBack = e7;
        e7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
        appointmentActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_share is bound for its click only: no activity field receives it, so the view is kept
        // solely in viewShare.
        View e8 = Utils.findRequiredView(view, R.id.iv_share, "method 'onViewClicked'");
        this.viewShare = e8;
        e8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                appointmentActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppointmentActivity appointmentActivity = this.target;
        if (appointmentActivity != null) {
            this.target = null;
            // Nulling the activity's view fields lets the views be collected even while the
            // activity object is still referenced.
            appointmentActivity.tvNum = null;
            appointmentActivity.llMyAppointment = null;
            appointmentActivity.etName = null;
            appointmentActivity.etPhone = null;
            appointmentActivity.tvProject = null;
            appointmentActivity.flProject = null;
            appointmentActivity.tvDate = null;
            appointmentActivity.flDate = null;
            appointmentActivity.tvTime = null;
            appointmentActivity.flTime = null;
            appointmentActivity.etMore = null;
            appointmentActivity.ivCommit = null;
            appointmentActivity.ivBack = null;
            appointmentActivity.tvTitle = null;
            // Removing each listener drops the anonymous listener's reference to the activity,
            // which the view would otherwise keep.
            this.viewMyAppointment.setOnClickListener(null);
            this.viewMyAppointment = null;
            this.viewProject.setOnClickListener(null);
            this.viewProject = null;
            this.viewDate.setOnClickListener(null);
            this.viewDate = null;
            this.viewTime.setOnClickListener(null);
            this.viewTime = null;
            this.viewCommit.setOnClickListener(null);
            this.viewCommit = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            return;
        }
        // Reached only on a repeated unbind(), since the constructor always sets target before
        // anything else.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
