/*
 * Connects MainFragment's fields to views in its inflated layout and later releases them. The
 * constructor looks up each required view in source and assigns it to the matching fragment field.
 * For the three clickable views it also keeps its own reference and installs a listener that
 * forwards to onViewClicked. unbind nulls every field, detaches those three listeners, and can run
 * only once.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.fennono.mall.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    public MainFragment target;

    /**
     * Held apart from the target's fields so unbind can still remove the listeners after those
     * fields are nulled.
     */
    public View ivCityView;
    public View tvCityView;
    public View tvSearchView;

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", BGABanner.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        View view;
        // The view is looked up once as a plain View, then cast, so one lookup serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_city, "field 'ivCity' and method 'onViewClicked'");
        target.ivCity = Utils.castView(view, R.id.iv_city, "field 'ivCity'", ImageView.class);
        ivCityView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", BGABanner.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
        target.cdMiddleBanner = Utils.findRequiredViewAsType(source, R.id.cd_middle_banner, "field 'cdMiddleBanner'", CardView.class);
        target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBanner = null;
        target.rvMenu = null;
        target.ivCity = null;
        target.tvCity = null;
        target.tvSearch = null;
        target.middleBanner = null;
        target.appBarLayout = null;
        target.llTop = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.refreshLayout = null;
        target.refreshHeader = null;
        target.cdMiddleBanner = null;
        target.rvBottom = null;

        // Removing the listeners lets go of the anonymous listeners, which hold the fragment
        // through the captured target.
        ivCityView.setOnClickListener(null);
        ivCityView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
