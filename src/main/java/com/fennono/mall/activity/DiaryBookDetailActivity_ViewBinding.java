/*
 * Finds the diary book detail screen's views by id under a root view, stores the back image, title
 * and diary list in the activity's fields, and sends clicks on the back, share and message views
 * to one activity handler that receives the clicked view. The two-argument constructor does all
 * the lookups, and the one-argument form uses the window's decor view as the root. unbind may run
 * once: it clears the activity's fields and the three click listeners, and a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class DiaryBookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to detect a repeated call.
     */
    public DiaryBookDetailActivity target;

    public View viewIvBack;

    /**
     * The share and message views have no activity field, so these references are the only way
     * unbind can reach them to remove their listeners.
     */
    public View viewIvShare;

    public View viewTvMessage;

    @UiThread
    public DiaryBookDetailActivity_ViewBinding(DiaryBookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryBookDetailActivity_ViewBinding(final DiaryBookDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
        viewTvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryBookDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a second unbind hits the throw above instead of clearing
        // again.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rvDiary = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvMessage.setOnClickListener(null);
        viewTvMessage = null;
    }
}
