/*
 * Binds tvNum and rvPic from the source view, and each lookup throws if its id is missing or has
 * the wrong widget type. unbind nulls both fields and the target, so a second unbind finds no
 * target and throws IllegalStateException.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class DiaryPicFragment_ViewBinding implements Unbinder {
    public DiaryPicFragment target;

    @UiThread
    public DiaryPicFragment_ViewBinding(DiaryPicFragment target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryPicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above catches a repeated call.
        this.target = null;

        target.tvNum = null;
        target.rvPic = null;
    }
}
