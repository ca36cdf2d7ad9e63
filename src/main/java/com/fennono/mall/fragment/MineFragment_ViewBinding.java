/*
 * Connects a MineFragment's views to its fields and sends taps on ten of them to the fragment's
 * onViewClicked. The constructor looks up each view by resource id in the given root, casts it to
 * the field's declared type and assigns it to the target. For each clickable view it also keeps
 * the view in a field of its own and attaches a debouncing listener. unbind reverses this by
 * nulling the target's fields and detaching every listener. It must follow the constructor, and a
 * second call throws IllegalStateException.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by the first unbind, and that null is how a
     * later unbind call is detected and rejected.
     */
    public MineFragment target;
    /**
     * This field and the nine below hold the views that carry click listeners. They are kept here
     * so unbind can detach the listeners after it has already nulled the matching fields on the
     * fragment.
     */
    public View viewIvSettting;
    public View viewTvName;
    public View viewTvAllOrder;
    public View viewTvPersonalCenter;
    public View viewLlMb;
    public View viewLlMoney;
    public View viewLlCoupon;
    public View viewLlWelfare;
    public View viewTvOpen;
    public View viewClCard;

    /**
     * Runs on the UI thread with source as the inflated layout root. If any id below is missing,
     * or its view has the wrong class, ButterKnife throws and binding stops at that view.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        // The description string is used only in the error message ButterKnife builds when the id
        // cannot be found.
        View view = Utils.findRequiredView(source, R.id.iv_settting, "field 'ivSettting' and method 'onViewClicked'");
        // The cast reuses the view already found, so each clickable view is looked up once and
        // serves as both the field value and the listener host.
        target.ivSettting = Utils.castView(view, R.id.iv_settting, "field 'ivSettting'", ImageView.class);
        this.viewIvSettting = view;
        // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous
        // one has been handled. All ten listeners call the same onViewClicked with the tapped
        // view, which has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        this.viewTvName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept in this
        // class, because they carry no listener to remove later.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
        target.rvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rvProcess'", RecyclerView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
        target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
        this.viewTvAllOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
        view = Utils.findRequiredView(source, R.id.tv_personal_center, "field 'tvPersonalCenter' and method 'onViewClicked'");
        target.tvPersonalCenter = Utils.castView(view, R.id.tv_personal_center, "field 'tvPersonalCenter'", TextView.class);
        this.viewTvPersonalCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mb, "field 'llMb' and method 'onViewClicked'");
        target.llMb = Utils.castView(view, R.id.ll_mb, "field 'llMb'", LinearLayout.class);
        this.viewLlMb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
        target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        this.viewLlMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        this.viewLlCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
        target.cvCommonUse = Utils.findRequiredViewAsType(source, R.id.cv_common_use, "field 'cvCommonUse'", CardView.class);
        target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_welfare, "field 'llWelfare' and method 'onViewClicked'");
        target.llWelfare = Utils.castView(view, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
        this.viewLlWelfare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        // The field's type is BLTextView, so the layout must declare that class at tv_open or the
        // cast throws.
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", BLTextView.class);
        this.viewTvOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_card, "field 'clCard' and method 'onViewClicked'");
        target.clCard = Utils.castView(view, R.id.cl_card, "field 'clCard'", ConstraintLayout.class);
        this.viewClCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor set. It may succeed only once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target != null) {
            // The target is nulled before anything else, so a second call fails the null check
            // even if this one has only run partway.
            this.target = null;
            target.ivSettting = null;
            target.tvName = null;
            target.ivHead = null;
            target.tvMb = null;
            target.rvProcess = null;
            target.rvMenu = null;
            target.tvMoney = null;
            target.tvAllOrder = null;
            target.scrollView = null;
            target.tvVerify = null;
            target.refreshLayout = null;
            target.refreshHeader = null;
            target.tvPersonalCenter = null;
            target.tvCoupon = null;
            target.llMb = null;
            target.llMoney = null;
            target.llCoupon = null;
            target.banner = null;
            target.cvBanner = null;
            target.cvCommonUse = null;
            target.tvWelfare = null;
            target.llWelfare = null;
            target.ivProgress = null;
            target.tvProgress = null;
            target.tvOpen = null;
            target.clCard = null;
            // Listeners are detached through the kept views because the fragment's own fields have
            // just been set to null.
            this.viewIvSettting.setOnClickListener(null);
            this.viewIvSettting = null;
            this.viewTvName.setOnClickListener(null);
            this.viewTvName = null;
            this.viewTvAllOrder.setOnClickListener(null);
            this.viewTvAllOrder = null;
            this.viewTvPersonalCenter.setOnClickListener(null);
            this.viewTvPersonalCenter = null;
            this.viewLlMb.setOnClickListener(null);
            this.viewLlMb = null;
            this.viewLlMoney.setOnClickListener(null);
            this.viewLlMoney = null;
            this.viewLlCoupon.setOnClickListener(null);
            this.viewLlCoupon = null;
            this.viewLlWelfare.setOnClickListener(null);
            this.viewLlWelfare = null;
            this.viewTvOpen.setOnClickListener(null);
            this.viewTvOpen = null;
            this.viewClCard.setOnClickListener(null);
            this.viewClCard = null;
            return;
        }
        // Only reached when unbind has already run once for this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
