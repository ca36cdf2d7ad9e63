/*
 * Binds MyAnswerFragment's single RecyclerView field from the inflated root and clears it on
 * unbind. Construction throws if rv_my_answer is missing or is not a RecyclerView. unbind works
 * once, and a second call throws IllegalStateException.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;

public class MyAnswerFragment_ViewBinding implements Unbinder {
    public MyAnswerFragment target;

    @UiThread
    public MyAnswerFragment_ViewBinding(MyAnswerFragment source, View root) {
        this.target = source;
        source.rvMyAnswer = Utils.findRequiredViewAsType(root, R.id.rv_my_answer, "field 'rvMyAnswer'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAnswerFragment target = this.target;
        if (target != null) {
            // Nulling the target first is what makes a repeat call reach the throw.
            this.target = null;
            target.rvMyAnswer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
