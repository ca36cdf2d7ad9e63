/*
 * Binds rvPartake from the source view and throws if the id is missing or is not a RecyclerView.
 * unbind clears the field and rejects a second call with IllegalStateException.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class DiaryPartakeFragment_ViewBinding implements Unbinder {
    public DiaryPartakeFragment target;

    @UiThread
    public DiaryPartakeFragment_ViewBinding(DiaryPartakeFragment target, View source) {
        this.target = target;

        target.rvPartake = Utils.findRequiredViewAsType(source, R.id.rv_partake, "field 'rvPartake'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryPartakeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields marks this binding as used up.
        this.target = null;

        target.rvPartake = null;
    }
}
