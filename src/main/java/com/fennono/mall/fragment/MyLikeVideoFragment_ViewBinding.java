/*
 * Binds MyLikeVideoFragment's RecyclerView field from the inflated root and clears it again on
 * unbind. Construction throws if rv is missing or has another class. unbind may run only once, and
 * a repeat call throws IllegalStateException.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class MyLikeVideoFragment_ViewBinding implements Unbinder {
    public MyLikeVideoFragment target;

    @UiThread
    public MyLikeVideoFragment_ViewBinding(MyLikeVideoFragment source, View root) {
        this.target = source;
        source.rv = Utils.findRequiredViewAsType(root, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLikeVideoFragment target = this.target;
        if (target != null) {
            // The target is cleared first so a second call falls through to the throw.
            this.target = null;
            target.rv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
