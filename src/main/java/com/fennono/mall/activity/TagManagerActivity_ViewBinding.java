package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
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
 * Binds this activity's views and sends clicks on iv_back, tv_end and iv_clear to
 * target.onViewClicked. unbind() undoes each of these steps.
 */
public class TagManagerActivity_ViewBinding implements Unbinder {
    public TagManagerActivity target;

    public View ivBackView;

    public View tvEndView;

    public View ivClearView;

    /**
     * The decor view is used as the root for lookups, so setContentView must have run before this
     * constructor.
     */
    @UiThread
    public TagManagerActivity_ViewBinding(TagManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagManagerActivity_ViewBinding(final TagManagerActivity target, View source) {
        this.target = target;

        View view;
        view = e_2.e(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = e_2.c(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The clickable view is kept apart from target's field so unbind() can still detach its
        // listener after the field is nulled.
        ivBackView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = e_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = e_2.e(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = e_2.c(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        tvEndView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTag = e_2.f(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        target.etContent = e_2.f(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = e_2.e(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = e_2.c(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TagManagerActivity target = this.target;
        // target is cleared just below, so a second unbind() on the same binding always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvEnd = null;
        target.rvTag = null;
        target.etContent = null;
        target.ivClear = null;

        // The anonymous listeners capture target. Removing them stops these views from keeping the
        // activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvEndView.setOnClickListener(null);
        tvEndView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
