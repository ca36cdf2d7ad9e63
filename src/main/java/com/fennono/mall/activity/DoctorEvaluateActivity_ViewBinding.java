/*
 * Binds DoctorEvaluateActivity's back image, title and recycler view under a root view and sends
 * back clicks to the activity's no-argument onViewClicked. The one-argument constructor roots the
 * lookups at the window's decor view. unbind clears the three fields and the back listener, and
 * throws if it is called a second time.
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

public class DoctorEvaluateActivity_ViewBinding implements Unbinder {
    public DoctorEvaluateActivity target;

    public View viewIvBack;

    @UiThread
    public DoctorEvaluateActivity_ViewBinding(DoctorEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorEvaluateActivity_ViewBinding(final DoctorEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if iv_back is missing, so the layout must provide all three
        // ids.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is not passed on because the activity's handler takes no
                // parameters.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorEvaluateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;

        // The separate viewIvBack reference is still available here after target.ivBack has been
        // nulled, so the listener can be removed.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
