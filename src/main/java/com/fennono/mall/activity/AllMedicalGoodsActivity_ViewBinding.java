/*
 * Connects AllMedicalGoodsActivity's views, among them a ViewPager, a MagicIndicator, a
 * RecyclerView, a TabLayout and an AppBarLayout, to its fields. Clicks on the back button, search
 * icon and the recommend and condition rows go through debouncing listeners to the activity's
 * onViewClicked. The constructor writes each view found under the root into the activity and keeps
 * the four clickable ones. unbind clears the activity's fields, then removes those listeners and
 * drops the kept views, and throws if run a second time.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllMedicalGoodsActivity_ViewBinding implements Unbinder {
    public AllMedicalGoodsActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    public View ivBackView;
    public View ivSearchView;
    public View llRecommendView;
    public View llConditionView;

    @UiThread
    public AllMedicalGoodsActivity_ViewBinding(AllMedicalGoodsActivity target) {
        // Looks up views from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllMedicalGoodsActivity_ViewBinding(final AllMedicalGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup plus cast: a missing id or wrong type throws with a message naming the
        // field and the method, and the view is kept for unbind.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a too-quick repeat click, then calls onViewClicked, which
        // picks the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The search icon uses the same pattern and forwards to the same method.
        target.ivSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'"), R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecommend = Utils.findRequiredViewAsType(source,
                R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source,
                R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        // The recommend and condition rows are clickable as whole LinearLayouts; their text and
        // icon children are bound only for display.
        target.llRecommend = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'"), R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        llRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCondition = Utils.findRequiredViewAsType(source,
                R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source,
                R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        target.llCondition = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onViewClicked'"), R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        llConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pager, indicators, list and app bar are bound by type only, with no listeners; any
        // mismatch in the layout throws here.
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tb2 = Utils.findRequiredViewAsType(source,
                R.id.tb_2, "field 'tb2'", MagicIndicator.class);
        target.rv3 = Utils.findRequiredViewAsType(source,
                R.id.rv_3, "field 'rv3'", RecyclerView.class);
        target.tb4 = Utils.findRequiredViewAsType(source,
                R.id.tb_4, "field 'tb4'", TabLayout.class);
        target.flTitle = Utils.findRequiredViewAsType(source,
                R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.apl = Utils.findRequiredViewAsType(source,
                R.id.apl, "field 'apl'", AppBarLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source,
                R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    }

    /**
     * Clearing target first makes a repeated unbind throw instead of running twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        AllMedicalGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields releases its references to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.tvRecommend = null;
        target.ivRecommend = null;
        target.llRecommend = null;
        target.tvCondition = null;
        target.ivCondition = null;
        target.llCondition = null;
        target.viewPager = null;
        target.tb2 = null;
        target.rv3 = null;
        target.tb4 = null;
        target.flTitle = null;
        target.apl = null;
        target.llTab = null;

        // Each listener captures the activity, so it is removed before its kept view is dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        llRecommendView.setOnClickListener(null);
        llRecommendView = null;
        llConditionView.setOnClickListener(null);
        llConditionView = null;
    }
}
