package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;

import h.c.c_2;
import h.c.e_2;

/**
 * Binds AskActivity's goods views and input. Clicks on tv_ask go to the no-argument
 * onViewClicked().
 */
public class AskActivity_ViewBinding implements Unbinder {
    public AskActivity target;
    public View viewAsk;

    @UiThread
    public AskActivity_ViewBinding(AskActivity askActivity) {
        this(askActivity, askActivity.getWindow().getDecorView());
    }

    @UiThread
    public AskActivity_ViewBinding(final AskActivity askActivity, View view) {
        this.target = askActivity;
        askActivity.ivGoods = e_2.f(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        askActivity.tvGoods = e_2.f(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        askActivity.tvPrice = e_2.f(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        askActivity.etContent = e_2.f(view, R.id.et_content, "field 'etContent'", EditText.class);
        View e2 = e_2.e(view, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
        askActivity.tvAsk = e_2.c(e2, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        // Kept so unbind() can remove the listener after the activity's field is nulled.
        this.viewAsk = e2;
        e2.setOnClickListener(new c_2() {
            @Override
            public void a(View view2) {
                askActivity.onViewClicked();
            }
        });
    }

    /**
     * Single use: target is cleared first, so a second call throws IllegalStateException.
     */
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
        throw new IllegalStateException("Bindings already cleared.");
    }
}
