/*
 * Binds DiaryInnerFragment's list and refresh-layout fields from the source view.
 * findRequiredViewAsType fails if either id is missing or has the wrong widget type. unbind nulls
 * both fields and throws IllegalStateException if it is called a second time.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class DiaryInnerFragment_ViewBinding implements Unbinder {
    public DiaryInnerFragment target;

    @UiThread
    public DiaryInnerFragment_ViewBinding(DiaryInnerFragment target, View source) {
        this.target = target;

        target.rvHotDiaryContent = Utils.findRequiredViewAsType(source, R.id.rv_hot_diary_content, "field 'rvHotDiaryContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryInnerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that a repeated unbind is detected by the check above.
        this.target = null;

        target.rvHotDiaryContent = null;
        target.refreshLayout = null;
    }
}
