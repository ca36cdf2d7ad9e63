/*
 * Connects the follow-up review layout to AppendEvaluateActivity. The constructor looks up
 * eighteen required views by id and writes them into the activity's fields. It attaches a click
 * listener only to the submit text, which calls the no-argument onViewClicked. unbind clears the
 * same fields and that one listener, and may run only once per binding. The activity's onCreate
 * uses the rating bars and lists right after binding, so every id here must exist in the layout,
 * or construction fails before any of that code runs.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;
import com.willy.ratingbar.BaseRatingBar;

public class AppendEvaluateActivity_ViewBinding implements Unbinder {
    public AppendEvaluateActivity target;

    /**
     * Held only so unbind can remove the submit listener.
     */
    public View tvEvaluateView;

    @UiThread
    public AppendEvaluateActivity_ViewBinding(AppendEvaluateActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppendEvaluateActivity_ViewBinding(final AppendEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameDoctor = Utils.findRequiredViewAsType(source, R.id.tv_name_doctor, "field 'tvNameDoctor'", TextView.class);
        target.ratingBarDoctor = Utils.findRequiredViewAsType(source, R.id.rating_bar_doctor, "field 'ratingBarDoctor'", BaseRatingBar.class);
        target.tvStateDoctor = Utils.findRequiredViewAsType(source, R.id.tv_state_doctor, "field 'tvStateDoctor'", TextView.class);
        target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
        target.llDesigner = Utils.findRequiredViewAsType(source, R.id.ll_designer, "field 'llDesigner'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.tvZjpj = Utils.findRequiredViewAsType(source, R.id.tv_zjpj, "field 'tvZjpj'", TextView.class);
        target.etAppend = Utils.findRequiredViewAsType(source, R.id.et_append, "field 'etAppend'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rvAppendPic = Utils.findRequiredViewAsType(source, R.id.rv_append_pic, "field 'rvAppendPic'", RecyclerView.class);
        // The submit view is fetched untyped first, so the same object can be cast into the field
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", BLTextView.class);
        tvEvaluateView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvNameDesigner = Utils.findRequiredViewAsType(source, R.id.tv_name_designer, "field 'tvNameDesigner'", TextView.class);
        target.ratingBarDesigner = Utils.findRequiredViewAsType(source, R.id.rating_bar_designer, "field 'ratingBarDesigner'", BaseRatingBar.class);
        target.tvStateDesigner = Utils.findRequiredViewAsType(source, R.id.tv_state_designer, "field 'tvStateDesigner'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppendEvaluateActivity target = this.target;
        // target is nulled just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCategory = null;
        target.tvName = null;
        target.tvNameDoctor = null;
        target.ratingBarDoctor = null;
        target.tvStateDoctor = null;
        target.llDoctor = null;
        target.llDesigner = null;
        target.tvContent = null;
        target.rvPic = null;
        target.tvZjpj = null;
        target.etAppend = null;
        target.tvNum = null;
        target.rvAppendPic = null;
        target.tvEvaluate = null;
        target.tvNameDesigner = null;
        target.ratingBarDesigner = null;
        target.tvStateDesigner = null;
        target.tvTime = null;

        // Removing the listener drops its reference to the activity along with the view reference.
        tvEvaluateView.setOnClickListener(null);
        tvEvaluateView = null;
    }
}
