/*
 * Wires the walk-to-earn screen's views to the activity's fields and routes taps on fourteen of
 * them to one shared handler, then undoes that wiring on demand. The constructor finds each view
 * by id under a root view, casts it to the field's widget type and stores it on the activity. Each
 * clickable view is also kept in this object's own fields, so unbind can detach its listener after
 * the activity's fields are cleared. Every listener passes the tapped View to the activity's
 * onViewClicked, and unbind may run only once per binding.
 */
package com.fennono.mall.activity;

import android.view.View;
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

/**
 * Holds the bound activity plus the clickable views, because unbind needs both after construction
 * has finished.
 */
public class WalkMakeMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as proof it
     * already ran.
     */
    public   com.fennono.mall.activity.WalkMakeMoneyActivity target;

    /**
     * Each ...View field keeps the raw View whose click listener this binding installed, so unbind
     * can remove it; views without listeners are stored only on the activity.
     */
    public   View ivBackView;
    public   View tvMbView;
    public   View llRuleView;
    public   View iv3View;
    public   View ivTip3View;
    public   View iv4View;
    public   View ivTip4View;
    public   View iv2View;
    public   View ivTip2View;
    public   View iv1View;
    public   View ivTip1View;
    public   View iv5View;
    public   View ivTip5View;
    public   View tvGetView;



    @UiThread
    public WalkMakeMoneyActivity_ViewBinding(com.fennono.mall.activity.WalkMakeMoneyActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set;
        // otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalkMakeMoneyActivity_ViewBinding(final com.fennono.mall.activity.WalkMakeMoneyActivity activity, View source) {
        this.target = activity;

        // Reused for each clickable view so the same reference can be cast into the activity field
        // and kept for unbind.
        View view;
        // The description string is only used in the exception message when iv_back cannot be
        // found.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks
        // after the current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Display-only view, looked up and cast in one step, with no listener and no copy kept
        // here.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mb, "field 'tvMb' and method 'onViewClicked'");
        activity.tvMb = Utils.castView(view, R.id.tv_mb, "field 'tvMb'", TextView.class);
        tvMbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
        activity.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        llRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
        // The five iv_N images and their iv_tip_N badges are bound in the order 3, 4, 2, 1, 5, all
        // to the same handler; the order only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
        activity.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        iv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip_3, "field 'ivTip3' and method 'onViewClicked'");
        activity.ivTip3 = Utils.castView(view, R.id.iv_tip_3, "field 'ivTip3'", ImageView.class);
        ivTip3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
        activity.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
        iv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip_4, "field 'ivTip4' and method 'onViewClicked'");
        activity.ivTip4 = Utils.castView(view, R.id.iv_tip_4, "field 'ivTip4'", ImageView.class);
        ivTip4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        activity.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip_2, "field 'ivTip2' and method 'onViewClicked'");
        activity.ivTip2 = Utils.castView(view, R.id.iv_tip_2, "field 'ivTip2'", ImageView.class);
        ivTip2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        activity.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        iv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip_1, "field 'ivTip1' and method 'onViewClicked'");
        activity.ivTip1 = Utils.castView(view, R.id.iv_tip_1, "field 'ivTip1'", ImageView.class);
        ivTip1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onViewClicked'");
        activity.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
        iv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tip_5, "field 'ivTip5' and method 'onViewClicked'");
        activity.ivTip5 = Utils.castView(view, R.id.iv_tip_5, "field 'ivTip5'", ImageView.class);
        ivTip5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // ivRound gets no listener, so a tap on it is not forwarded.
        activity.ivRound = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'ivRound'", ImageView.class);
        // tvGet is the last clickable view and the fourteenth listener installed.
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onViewClicked'");
        activity.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The remaining four views get no listener, but a missing one still aborts the bind after
        // every earlier field has been set.
        activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        activity.rvAd = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rvAd'", RecyclerView.class);
        activity.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
        activity.tvEarnMb = Utils.findRequiredViewAsType(source, R.id.tv_earn_mb, "field 'tvEarnMb'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's fields can still
        // be nulled after the binding drops its reference.
        com.fennono.mall.activity.WalkMakeMoneyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any later use of these activity fields throws NullPointerException instead
        // of reaching a detached view.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvMb = null;
        target.llRule = null;
        target.imageView12 = null;
        target.iv3 = null;
        target.ivTip3 = null;
        target.iv4 = null;
        target.ivTip4 = null;
        target.iv2 = null;
        target.ivTip2 = null;
        target.iv1 = null;
        target.ivTip1 = null;
        target.iv5 = null;
        target.ivTip5 = null;
        target.ivRound = null;
        target.tvGet = null;
        target.tvTip = null;
        target.rvAd = null;
        target.tvStep = null;
        target.tvEarnMb = null;

        // Listeners are removed through the binding's own copies because the activity fields are
        // already null. Each anonymous listener captures the activity, so a listener left in place
        // would keep the activity reachable from its view.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvMbView.setOnClickListener(null);
        this.tvMbView = null;
        this.llRuleView.setOnClickListener(null);
        this.llRuleView = null;
        this.iv3View.setOnClickListener(null);
        this.iv3View = null;
        this.ivTip3View.setOnClickListener(null);
        this.ivTip3View = null;
        this.iv4View.setOnClickListener(null);
        this.iv4View = null;
        this.ivTip4View.setOnClickListener(null);
        this.ivTip4View = null;
        this.iv2View.setOnClickListener(null);
        this.iv2View = null;
        this.ivTip2View.setOnClickListener(null);
        this.ivTip2View = null;
        this.iv1View.setOnClickListener(null);
        this.iv1View = null;
        this.ivTip1View.setOnClickListener(null);
        this.ivTip1View = null;
        this.iv5View.setOnClickListener(null);
        this.iv5View = null;
        this.ivTip5View.setOnClickListener(null);
        this.ivTip5View = null;
        this.tvGetView.setOnClickListener(null);
        this.tvGetView = null;
    }
}
