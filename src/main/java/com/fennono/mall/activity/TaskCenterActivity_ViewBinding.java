/*
 * Binds a TaskCenterActivity to its layout. Six views are looked up by id and stored in the
 * activity. The back icon, the publish row and the filter icon are wired to onViewClicked through
 * debouncing listeners. Those three views are also kept here, so unbind can take their listeners
 * off and clear every field. Binding must happen before use, and unbind may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    public TaskCenterActivity target;

    public View ivBackView;

    public View llPublishView;

    public View ivConditionView;

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
        // The one-argument form searches the window's decor view, covering the full content layout
        // of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException quoting this field and
        // method description. A view of the wrong class makes castView throw instead.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Clicks that arrive before the debouncer re-enables clicking on the next main-thread pass
        // are ignored, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClicked'");
        target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
        llPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_condition, "field 'ivCondition' and method 'onViewClicked'");
        target.ivCondition = Utils.castView(view, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        ivConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind call fails at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.llPublish = null;
        target.ivCondition = null;

        // Taking the listeners off releases the inner classes that capture the activity; the
        // stored view fields are then cleared as well.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llPublishView.setOnClickListener(null);
        llPublishView = null;
        ivConditionView.setOnClickListener(null);
        ivConditionView = null;
    }
}
