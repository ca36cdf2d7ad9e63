/*
 * Wires DiaryFragment's layout into its fields and its click handling. The constructor looks up
 * the title text, the write and back icons, the status bar, the tab strip and the pager in the
 * source view. It routes clicks on both icons to target.onViewClicked through debounced listeners.
 * The two clickable views are kept in fields so that unbind can detach their listeners. unbind
 * clears every bound field and may run only once.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

public class DiaryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws IllegalStateException.
     */
    public DiaryFragment target;

    public View ivWriteView;

    public View ivBackView;

    @UiThread
    public DiaryFragment_ViewBinding(final DiaryFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the handler, so the error raised for a missing
        // view says which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
        target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        ivWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // iv_back has only a click handler and no field on the target, so this class keeps the
        // view just so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of unbind can still
        // reach the fragment.
        DiaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivWrite = null;
        target.statusBar = null;
        target.tabLayout = null;
        target.viewPager = null;

        ivWriteView.setOnClickListener(null);
        ivWriteView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
