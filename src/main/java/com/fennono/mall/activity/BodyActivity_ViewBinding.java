/*
 * Connects a BodyActivity to its inflated layout: the constructor looks up each view by id under a
 * root view, casts it and stores it in the activity's fields. It also attaches a debounced click
 * listener to the clickable views, and each listener forwards the clicked view to the activity's
 * onViewClicked(View). Those clickable views are also kept here so unbind can detach their
 * listeners. Binding must happen after the activity's content view is set, because every lookup
 * runs against the existing hierarchy. unbind may run only once; it clears both the activity's
 * fields and the listeners.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvidex.base.widget.NoScrollViewPager;
import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

public class BodyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    public BodyActivity target;
    /**
     * Each of these holds a clickable view so unbind can remove the listener set on it; they point
     * at the same views as the matching activity fields, which unbind nulls first.
     */
    public View viewSetName;
    public View viewSetAimWeight;
    public View viewSetWeight;
    public View viewMeasureWeight;
    public View viewMore;
    public View viewWeek;
    public View viewMonth;
    public View viewHalfYear;
    public View viewRecord;
    public View viewSignRecord;
    public View viewSign;

    @UiThread
    public BodyActivity_ViewBinding(BodyActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // is found; the layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyActivity_ViewBinding(final BodyActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an IllegalStateException naming the quoted field when the id is
        // absent from the hierarchy or the view is not of the given class, so a layout edit that
        // drops or retypes a view fails at bind time rather than as a later null.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // For clickable views the lookup and the cast are split so the raw View can also be stored
        // and given a listener; the description names the method too, for the error message.
        view = Utils.findRequiredView(source, R.id.tv_set_name, "field 'tvSetName' and method 'onViewClicked'");
        target.tvSetName = Utils.castView(view, R.id.tv_set_name, "field 'tvSetName'", TextView.class);
        viewSetName = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled. The guard is shared by all such listeners, so two bound buttons tapped together
        // fire only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the activity tells all these buttons apart by
                // id inside one shared handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_aim_weight, "field 'tvSetAimWeight' and method 'onViewClicked'");
        target.tvSetAimWeight = Utils.castView(view, R.id.tv_set_aim_weight, "field 'tvSetAimWeight'", TextView.class);
        viewSetAimWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAimWeight = Utils.findRequiredViewAsType(source, R.id.tv_aim_weight, "field 'tvAimWeight'", TextView.class);
        target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvAimWeightGap = Utils.findRequiredViewAsType(source, R.id.tv_aim_weight_gap, "field 'tvAimWeightGap'", TextView.class);
        target.midleGuide = Utils.findRequiredViewAsType(source, R.id.midle_guide, "field 'midleGuide'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.tv_set_weight, "field 'tvSetWeight' and method 'onViewClicked'");
        // The view under this id must be a BLTextView or a subclass, or the cast throws.
        target.tvSetWeight = Utils.castView(view, R.id.tv_set_weight, "field 'tvSetWeight'", BLTextView.class);
        viewSetWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_measure_weight, "field 'tvMeasureWeight' and method 'onViewClicked'");
        target.tvMeasureWeight = Utils.castView(view, R.id.tv_measure_weight, "field 'tvMeasureWeight'", BLTextView.class);
        viewMeasureWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // RecyclerViews are bound as fields only; no listener is attached here.
        target.rvBodyMeasureData = Utils.findRequiredViewAsType(source, R.id.rv_body_measure_data, "field 'rvBodyMeasureData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", BLTextView.class);
        viewWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", BLTextView.class);
        viewMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_half_year, "field 'tvHalfYear' and method 'onViewClicked'");
        target.tvHalfYear = Utils.castView(view, R.id.tv_half_year, "field 'tvHalfYear'", BLTextView.class);
        viewHalfYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvBodyData = Utils.findRequiredViewAsType(source, R.id.rv_body_data, "field 'rvBodyData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_record, "field 'tvSignRecord' and method 'onViewClicked'");
        target.tvSignRecord = Utils.castView(view, R.id.tv_sign_record, "field 'tvSignRecord'", BLTextView.class);
        viewSignRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the fields be nulled through it after this.target is cleared;
        // clearing it first makes a second unbind throw instead of touching stale views.
        BodyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, activity code that reads these fields sees null rather than views of the old
        // hierarchy.
        target.ivHead = null;
        target.tvName = null;
        target.tvSetName = null;
        target.tvSetAimWeight = null;
        target.tvAimWeight = null;
        target.imageView9 = null;
        target.textView5 = null;
        target.tvWeight = null;
        target.tvAimWeightGap = null;
        target.midleGuide = null;
        target.tvSetWeight = null;
        target.tvMeasureWeight = null;
        target.ivMore = null;
        target.rvBodyMeasureData = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvHalfYear = null;
        target.tvRecord = null;
        target.rvBodyData = null;
        target.tvSignRecord = null;
        target.llSign = null;
        target.vp = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the activity and would otherwise keep it reachable from the views.
        viewSetName.setOnClickListener(null);
        viewSetName = null;
        viewSetAimWeight.setOnClickListener(null);
        viewSetAimWeight = null;
        viewSetWeight.setOnClickListener(null);
        viewSetWeight = null;
        viewMeasureWeight.setOnClickListener(null);
        viewMeasureWeight = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewWeek.setOnClickListener(null);
        viewWeek = null;
        viewMonth.setOnClickListener(null);
        viewMonth = null;
        viewHalfYear.setOnClickListener(null);
        viewHalfYear = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewSignRecord.setOnClickListener(null);
        viewSignRecord = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
    }
}
