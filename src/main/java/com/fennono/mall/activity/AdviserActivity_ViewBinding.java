/*
 * Connects AdviserActivity's views to its fields and routes their clicks to its onViewClicked. The
 * constructor searches a root view for each id, stores every match in the activity's field, and
 * for the eight clickable ids also keeps the view in a field of its own and installs a debouncing
 * listener. unbind undoes this: it nulls the activity's view fields, strips the listeners and
 * clears the stored views. It must be constructed after the layout is inflated and unbound at most
 * once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AdviserActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which also marks this binder as spent.
     */
    public AdviserActivity target;

    /**
     * Each of these holds a clicked view so unbind can remove the listener that was installed on
     * it.
     */
    public View ivBackView;
    public View tvWechatView;
    public View llMessageView;
    public View llCallView;
    public View tvWechat2View;
    public View llMessage2View;
    public View llCall2View;
    public View tvAllDesignerView;

    @UiThread
    public AdviserActivity_ViewBinding(AdviserActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdviserActivity_ViewBinding(final AdviserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing and castView throws when the view has
        // another type; the message strings name the field and the method for those errors, and
        // the view is also kept for unbind.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that comes too soon after a previous one, then
        // forwards to onViewClicked, which picks its action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and type-checked in one call and are not kept
        // separately.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source,
                R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source,
                R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Same pattern as the back button: each clickable id gets a field, a kept view and its own
        // forwarding listener.
        target.tvWechat = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'"), R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        tvWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMessage = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'"), R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        llMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCall = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'"), R.id.ll_call, "field 'llCall'", LinearLayout.class);
        llCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHead2 = Utils.findRequiredViewAsType(source,
                R.id.iv_head2, "field 'ivHead2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source,
                R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvPhone2 = Utils.findRequiredViewAsType(source,
                R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
        target.tvWechat2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_wechat2, "field 'tvWechat2' and method 'onViewClicked'"), R.id.tv_wechat2, "field 'tvWechat2'", TextView.class);
        tvWechat2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMessage2 = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_message2, "field 'llMessage2' and method 'onViewClicked'"), R.id.ll_message2, "field 'llMessage2'", LinearLayout.class);
        llMessage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCall2 = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_call2, "field 'llCall2' and method 'onViewClicked'"), R.id.ll_call2, "field 'llCall2'", LinearLayout.class);
        llCall2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvScore = Utils.findRequiredViewAsType(source,
                R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvAllDesigner = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_all_designer, "field 'tvAllDesigner' and method 'onViewClicked'"), R.id.tv_all_designer, "field 'tvAllDesigner'", TextView.class);
        tvAllDesignerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvWx, tvWx2, llAllDesigner, ivHead3, tvHospital and cvNoDesigner are bound as required,
        // so the layout must contain them even though the activity does not use them.
        target.tvWx = Utils.findRequiredViewAsType(source,
                R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvWx2 = Utils.findRequiredViewAsType(source,
                R.id.tv_wx2, "field 'tvWx2'", TextView.class);
        target.cvMyDesigner = Utils.findRequiredViewAsType(source,
                R.id.cv_my_designer, "field 'cvMyDesigner'", CardView.class);
        target.llAllDesigner = Utils.findRequiredViewAsType(source,
                R.id.ll_all_designer, "field 'llAllDesigner'", LinearLayout.class);
        target.ivHead3 = Utils.findRequiredViewAsType(source,
                R.id.iv_head3, "field 'ivHead3'", ImageView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source,
                R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.cvNoDesigner = Utils.findRequiredViewAsType(source,
                R.id.cv_no_designer, "field 'cvNoDesigner'", CardView.class);
    }

    /**
     * A second call throws because target was already cleared; clearing it first makes any later
     * unbind fail fast.
     */
    @CallSuper
    @Override
    public void unbind() {
        AdviserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree once unbinding is
        // done.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvWechat = null;
        target.llMessage = null;
        target.llCall = null;
        target.ivHead2 = null;
        target.tvName2 = null;
        target.tvPhone2 = null;
        target.tvWechat2 = null;
        target.llMessage2 = null;
        target.llCall2 = null;
        target.tvScore = null;
        target.tvAllDesigner = null;
        target.tvWx = null;
        target.tvWx2 = null;
        target.cvMyDesigner = null;
        target.llAllDesigner = null;
        target.ivHead3 = null;
        target.tvHospital = null;
        target.cvNoDesigner = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable; then the kept views are released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvWechatView.setOnClickListener(null);
        tvWechatView = null;
        llMessageView.setOnClickListener(null);
        llMessageView = null;
        llCallView.setOnClickListener(null);
        llCallView = null;
        tvWechat2View.setOnClickListener(null);
        tvWechat2View = null;
        llMessage2View.setOnClickListener(null);
        llMessage2View = null;
        llCall2View.setOnClickListener(null);
        llCall2View = null;
        tvAllDesignerView.setOnClickListener(null);
        tvAllDesignerView = null;
    }
}
