/*
 * Connects OfflineCashierHavePayFragment to its layout. The constructor finds the required
 * recycler_view in the source view and assigns it to the fragment's recyclerView field. unbind
 * clears that field again.
 */
package com.fennono.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class OfflineCashierHavePayFragment_ViewBinding implements Unbinder {
    private OfflineCashierHavePayFragment target;

    @UiThread
    public OfflineCashierHavePayFragment_ViewBinding(OfflineCashierHavePayFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineCashierHavePayFragment target = this.target;
        // Calling unbind a second time throws, because target was already set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
