/*
 * Binds the web page screen's views to the activity's fields and sends taps on back, finish and
 * share to the activity's onViewClicked(View). Each view is found under a root, cast to its field
 * type and stored on the activity. The three clickable views are also kept here so unbind can
 * strip their listeners after clearing the activity's six fields, and unbind may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public   com.fennono.mall.activity.WebViewActivity target;

    public   View ivBackView;
    public   View ivFinishView;
    public   View ivShareView;

    @UiThread
    public WebViewActivity_ViewBinding(com.fennono.mall.activity.WebViewActivity target) {
        // Uses the decor view as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final com.fennono.mall.activity.WebViewActivity activity, View source) {
        this.target = activity;

        View view;

        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debounced listener forwards the tapped view, so the shared handler receives which of
        // the three buttons was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
        activity.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        ivFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);

            }
        });
        // Title, progress bar and container are looked up between the clickable views but get no
        // listener.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activity.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        // iv_share is bound last, so if it is missing the exception comes after the other five
        // fields are already set.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        activity.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        com.fennono.mall.activity.WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.ivFinish = null;
        target.tvTitle = null;
        target.progressBar = null;
        target.flContainer = null;
        target.ivShare = null;

        // Detaches through this object's copies because the activity's fields are null by now;
        // each listener captures the activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivFinishView.setOnClickListener(null);
        this.ivFinishView = null;
        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;
    }
}
