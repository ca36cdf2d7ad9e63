/*
 * Connects the withdraw-apply layout to its activity. The constructor looks up six required views
 * by id and stores them in the activity's fields. Clicks on the back icon and on the confirm text
 * both go to one shared handler, onViewClicked(View), which gets the tapped view so it can tell
 * the two apart. unbind reverses this and may run only once, after which the activity's view
 * fields are null again.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class WithdrawApplyActivity_ViewBinding implements Unbinder {
    public WithdrawApplyActivity target;

    /**
     * Kept so unbind can detach the click listeners; the activity's own view fields are cleared
     * separately.
     */
    public View ivBackView;
    public View tvConfirmView;

    @UiThread
    public WithdrawApplyActivity_ViewBinding(WithdrawApplyActivity target) {
        // Searches from the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawApplyActivity_ViewBinding(final WithdrawApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, naming the field and method in its
        // message; the untyped view is kept so castView can check its type and the listener can be
        // attached to the same object.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawApplyActivity target = this.target;
        // target is cleared just below, so a second call throws here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvName = null;
        target.etMoney = null;
        target.tvConfirm = null;
        target.tvTip = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
