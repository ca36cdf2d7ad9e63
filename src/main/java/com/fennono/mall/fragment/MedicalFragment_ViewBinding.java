/*
 * Connects MedicalFragment's annotated view fields and its click handler to an inflated layout,
 * and later disconnects them. The constructor looks up each view by id in source, checks and casts
 * it to the field's type, and assigns it into the fragment. Three of those views also get a
 * debounced click listener that forwards to onViewClicked. unbind nulls every field and listener
 * and may be called only once per binding.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.fennono.mall.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MedicalFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public MedicalFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    public View cityView;
    public View searchView;
    public View goodsMoreView;

    @UiThread
    public MedicalFragment_ViewBinding(final MedicalFragment target, View source) {
        this.target = target;

        // The required-view lookups throw with the quoted description if the id is absent from the
        // layout or the view has another type, so a layout mismatch fails here and names the
        // field.
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", BGABanner.class);
        // Clickable views are found as plain Views first and cast afterwards, because the same
        // view serves both the field and the listener.
        cityView = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(cityView, R.id.tv_city, "field 'tvCity'", TextView.class);
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked once.
        cityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        searchView = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(searchView, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.rvMidMenu = Utils.findRequiredViewAsType(source, R.id.rv_mid_menu, "field 'rvMidMenu'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
        goodsMoreView = Utils.findRequiredView(source, R.id.iv_goods_more, "field 'ivGoodsMore' and method 'onViewClicked'");
        target.ivGoodsMore = Utils.castView(goodsMoreView, R.id.iv_goods_more, "field 'ivGoodsMore'", ImageView.class);
        goodsMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vpBottom = Utils.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vpBottom'", ViewPager.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.ivRebate = Utils.findRequiredViewAsType(source, R.id.iv_rebate, "field 'ivRebate'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        MedicalFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment keeps no references to views from a destroyed layout.
        target.topBanner = null;
        target.tvCity = null;
        target.tvSearch = null;
        target.rvMenu = null;
        target.rvMidMenu = null;
        target.tabLayout = null;
        target.ivGoodsMore = null;
        target.vpBottom = null;
        target.ivLocation = null;
        target.llTop = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.ivRebate = null;
        target.refreshLayout = null;
        target.refreshHeader = null;

        // The listeners capture target, so removing them and dropping the views stops these views
        // from keeping the fragment reachable.
        cityView.setOnClickListener(null);
        cityView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        goodsMoreView.setOnClickListener(null);
        goodsMoreView = null;
    }
}
