package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

/**
 * Finds recyclerView in the inflated layout. If no view has that id, binding throws.
 */
public class OfflineCashierNotPayFragment_ViewBinding implements Unbinder {
    private OfflineCashierNotPayFragment target;

    @UiThread
    public OfflineCashierNotPayFragment_ViewBinding(OfflineCashierNotPayFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineCashierNotPayFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
