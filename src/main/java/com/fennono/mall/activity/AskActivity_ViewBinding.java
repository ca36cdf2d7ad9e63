/*
 * Binds AskActivity's three product views, its text input and its ask button from a root view, and
 * sends the button's taps to the no-argument onViewClicked(), following ButterKnife's Unbinder
 * contract. Construction runs on the UI thread after the content view exists. unbind() nulls the
 * fields and detaches the listener, and a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AskActivity_ViewBinding implements Unbinder {
    public AskActivity target;
    /**
     * Held only so unbind() can remove the button's listener.
     */
    public View viewAsk;

    @UiThread
    public AskActivity_ViewBinding(AskActivity askActivity) {
        this(askActivity, askActivity.getWindow().getDecorView());
    }

    @UiThread
    public AskActivity_ViewBinding(final AskActivity askActivity, View view) {
        this.target = askActivity;
        askActivity.ivGoods = Utils.findRequiredViewAsType(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        askActivity.tvGoods = Utils.findRequiredViewAsType(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        askActivity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        askActivity.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        // One lookup serves both the tvAsk field and the click binding; a missing id or a view
        // that is not a TextView makes construction fail.
        View e2 = Utils.findRequiredView(view, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
        askActivity.tvAsk = Utils.castView(e2, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        this.viewAsk = e2;
        // The debouncing wrapper ignores repeat taps that arrive before the previous one is
        // handled, which limits duplicate question submissions.
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                askActivity.onViewClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AskActivity askActivity = this.target;
        if (askActivity != null) {
            this.target = null;
            askActivity.ivGoods = null;
            askActivity.tvGoods = null;
            askActivity.tvPrice = null;
            askActivity.etContent = null;
            askActivity.tvAsk = null;
            this.viewAsk.setOnClickListener(null);
            this.viewAsk = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
