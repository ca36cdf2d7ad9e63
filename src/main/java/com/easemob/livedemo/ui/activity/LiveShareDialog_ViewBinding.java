/*
 * Binds thirteen view fields of LiveShareDialog and routes clicks on its two share options to
 * onViewClicked. The constructor looks up each view under the source view and throws when an id is
 * missing or has the wrong type. unbind reverses this once, clearing the fields and detaching both
 * listeners.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easemob.livedemo.R;

public class LiveShareDialog_ViewBinding implements Unbinder {
    /**
     * The first unbind clears this field, and a second call then throws instead of clearing the
     * fields again.
     */
    public LiveShareDialog target;

    /**
     * Kept only so unbind can detach the two click listeners.
     */
    public View viewWechat;
    public View viewCircle;

    @UiThread
    public LiveShareDialog_ViewBinding(final LiveShareDialog target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1,"field 'ivHead1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1,"field 'tvName1'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1,"field 'tvNum1'", TextView.class);
        target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2,"field 'ivHead2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2,"field 'tvName2'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2,"field 'tvNum2'", TextView.class);
        target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3,"field 'ivHead3'", ImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3,"field 'tvName3'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3,"field 'tvNum3'", TextView.class);
        target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num,"field 'tvInviteNum'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view,"field 'webView'", WebView.class);
        // Both share options are bound for clicks only and receive no field on the target.
        View view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method, which tells the two options apart by the
                // view id.
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
        viewCircle = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version as well.
     */
    @CallSuper
    @Override
    public void unbind() {
        LiveShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.scrollView = null;
        target.ivHead1 = null;
        target.tvName1 = null;
        target.tvNum1 = null;
        target.ivHead2 = null;
        target.tvName2 = null;
        target.tvNum2 = null;
        target.ivHead3 = null;
        target.tvName3 = null;
        target.tvNum3 = null;
        target.tvInviteNum = null;
        target.webView = null;
        // Removing each listener drops its captured reference to the dialog.
        this.viewWechat.setOnClickListener(null);
        this.viewWechat = null;
        this.viewCircle.setOnClickListener(null);
        this.viewCircle = null;
    }
}
