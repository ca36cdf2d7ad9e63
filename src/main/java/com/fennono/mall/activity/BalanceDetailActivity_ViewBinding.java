/*
 * Connects BalanceDetailActivity's back button, title, three filter tabs and record list from a
 * root view. Taps on the back button and the tabs go to onViewClicked(View), following
 * ButterKnife's Unbinder contract. This binder also keeps each clickable view in a field so
 * unbind() can later remove its listener. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set. unbind() nulls the activity's fields
 * and the binder's own view references, and a second call throws because target is already null.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); its null value marks the binding as cleared.
     */
    public BalanceDetailActivity target;
    public View viewBack;
    public View viewAll;
    public View viewIncome;
    public View viewExpense;

    @UiThread
    public BalanceDetailActivity_ViewBinding(BalanceDetailActivity balanceDetailActivity) {
        this(balanceDetailActivity, balanceDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity balanceDetailActivity, View view) {
        this.target = balanceDetailActivity;
        // A missing id or a view of the wrong type makes construction fail with an exception
        // naming the field.
        View e2 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        balanceDetailActivity.ivBack = Utils.castView(e2, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewBack = e2;
        // All four listeners pass the tapped view to the same onViewClicked(View), which switches
        // on its id. The debouncing wrapper ignores repeat taps that arrive before the previous
        // one is handled, so a quick double tap on a filter starts one reload.
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                balanceDetailActivity.onViewClicked(view2);
            }
        });
        balanceDetailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View e3 = Utils.findRequiredView(view, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        balanceDetailActivity.tvAll = Utils.castView(e3, R.id.tv_all, "field 'tvAll'", TextView.class);
        this.viewAll = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                balanceDetailActivity.onViewClicked(view2);
            }
        });
        View e4 = Utils.findRequiredView(view, R.id.tv_expense, "field 'tvExpense' and method 'onViewClicked'");
        balanceDetailActivity.tvExpense = Utils.castView(e4, R.id.tv_expense, "field 'tvExpense'", TextView.class);
        this.viewExpense = e4;
        e4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                balanceDetailActivity.onViewClicked(view2);
            }
        });
        View e5 = Utils.findRequiredView(view, R.id.tv_income, "field 'tvIncome' and method 'onViewClicked'");
        balanceDetailActivity.tvIncome = Utils.castView(e5, R.id.tv_income, "field 'tvIncome'", TextView.class);
        this.viewIncome = e5;
        e5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                balanceDetailActivity.onViewClicked(view2);
            }
        });
        // The list is bound as a field only and gets no click listener here; its row taps are
        // wired through the activity's adapter.
        balanceDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        BalanceDetailActivity balanceDetailActivity = this.target;
        if (balanceDetailActivity != null) {
            this.target = null;
            balanceDetailActivity.ivBack = null;
            balanceDetailActivity.tvTitle = null;
            balanceDetailActivity.tvAll = null;
            balanceDetailActivity.tvExpense = null;
            balanceDetailActivity.tvIncome = null;
            balanceDetailActivity.recyclerView = null;
            // Detaching the listeners removes the views' references to the activity, which the
            // anonymous listeners hold.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewAll.setOnClickListener(null);
            this.viewAll = null;
            this.viewExpense.setOnClickListener(null);
            this.viewExpense = null;
            this.viewIncome.setOnClickListener(null);
            this.viewIncome = null;
            return;
        }
        // Reached only on a repeated unbind(), since the constructor always sets target first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
