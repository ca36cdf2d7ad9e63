/*
 * Binds the views of a MakeMoneyActivity layout into the activity's fields and sends clicks on
 * nine of those views to the activity's single onViewClicked handler. unbind undoes both steps.
 * The constructor looks up each id under a root view and casts the result to the field's type. For
 * each clickable view, it also keeps the view in a field here so unbind can detach the listener
 * later. unbind may succeed only once per instance; a later call throws.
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

public class MakeMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs. unbind uses null here to mark that the bindings are
     * already cleared.
     */
    public MakeMoneyActivity target;

    /**
     * These view fields are kept only so that unbind can remove the click listeners. The activity
     * fields cannot be used for that, because two of the clicked views have no activity field.
     */
    public View viewIvBack;

    public View viewIvShow;

    public View viewTvWithdraw;

    public View viewTvInviteMoney;

    public View viewTvProjectMoney;

    public View viewTvMoreRecord;

    public View viewTvMoreInvite;

    public View viewTvInviteTitle;

    public View viewTvProjectTitle;

    @UiThread
    public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target) {
        // Uses the window's decor view as the lookup root. The activity's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeMoneyActivity_ViewBinding(final MakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent under source. The description string names
        // the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView fails if the found view is not an ImageView, so the layout's view types must
        // match the declared field types.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Every listener forwards the clicked view to the same onViewClicked, which has to tell
        // the views apart by id. The debouncing base class suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that get no click listener are looked up and cast in one step, and no reference to
        // them is kept in this class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvNewGift = Utils.findRequiredViewAsType(source, R.id.tv_new_gift, "field 'tvNewGift'", TextView.class);
        target.finalTvBalance = Utils.findRequiredViewAsType(source, R.id.final_tv_balance, "field 'finalTvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
        target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
        viewIvShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        viewTvWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_money, "field 'tvInviteMoney' and method 'onViewClicked'");
        target.tvInviteMoney = Utils.castView(view, R.id.tv_invite_money, "field 'tvInviteMoney'", TextView.class);
        viewTvInviteMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_money, "field 'tvProjectMoney' and method 'onViewClicked'");
        target.tvProjectMoney = Utils.castView(view, R.id.tv_project_money, "field 'tvProjectMoney'", TextView.class);
        viewTvProjectMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_record, "field 'tvMoreRecord' and method 'onViewClicked'");
        target.tvMoreRecord = Utils.castView(view, R.id.tv_more_record, "field 'tvMoreRecord'", TextView.class);
        viewTvMoreRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView reference is bound here; its adapter and layout manager are left
        // to the activity.
        target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_invite, "field 'tvMoreInvite' and method 'onViewClicked'");
        target.tvMoreInvite = Utils.castView(view, R.id.tv_more_invite, "field 'tvMoreInvite'", TextView.class);
        viewTvMoreInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        // tv_invite_title and tv_project_title receive a listener but no activity field, so the
        // view fields in this class are the only references to them.
        view = Utils.findRequiredView(source, R.id.tv_invite_title, "method 'onViewClicked'");
        viewTvInviteTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_title, "method 'onViewClicked'");
        viewTvProjectTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeMoneyActivity target = this.target;
        // A second unbind, or an unbind after the bindings are cleared, ends here instead of
        // touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes the guard above reject every later call.
        this.target = null;

        // After this, activity code that reads these fields gets null. The activity must not use
        // them once unbind has run.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRule = null;
        target.ivBg = null;
        target.tvNewGift = null;
        target.finalTvBalance = null;
        target.ivShow = null;
        target.tvBalance = null;
        target.tvWithdraw = null;
        target.tvInviteMoney = null;
        target.tvProjectMoney = null;
        target.tvMoreRecord = null;
        target.rvInvite = null;
        target.tvMoreInvite = null;
        target.tvInvite = null;

        // Each listener captured the activity, so removing it breaks the path from the view back
        // to the activity. Each view field is nulled right after its listener is removed, for the
        // same reason.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShow.setOnClickListener(null);
        viewIvShow = null;
        viewTvWithdraw.setOnClickListener(null);
        viewTvWithdraw = null;
        viewTvInviteMoney.setOnClickListener(null);
        viewTvInviteMoney = null;
        viewTvProjectMoney.setOnClickListener(null);
        viewTvProjectMoney = null;
        viewTvMoreRecord.setOnClickListener(null);
        viewTvMoreRecord = null;
        viewTvMoreInvite.setOnClickListener(null);
        viewTvMoreInvite = null;
        viewTvInviteTitle.setOnClickListener(null);
        viewTvInviteTitle = null;
        viewTvProjectTitle.setOnClickListener(null);
        viewTvProjectTitle = null;
    }
}
