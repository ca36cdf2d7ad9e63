/*
 * Builds a two-tab pager. The tab titles come from the titles list and sit in the same order as
 * the fragments. setupWithViewPager then creates the tabs from the pager's adapter, so the tabs
 * and the pager move together.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.fragment.OfflineCouponFragment;
import com.fennono.mall.fragment.OnlineCouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons: the online coupons (OnlineCouponFragment) and the offline ones with their QR code
 * (OfflineCouponFragment), one tab each. Each fragment loads its own list and links to its history.
 */
@Route(path = "/mylike_mall/MyCouponActivity")
public class MyCouponActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ((TextView) findViewById(R.id.tv_title)).setText("我的优惠券");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(this);
        initAdapter();
    }

    @Override
    public void initAdapter() {
        // Index 0 is the online tab and index 1 the offline tab. The two lists must keep the same
        // order, or a title would sit over the wrong fragment.
        List<String> titles = new ArrayList<>();
        titles.add("线上券");
        titles.add("线下券");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OnlineCouponFragment());
        fragments.add(new OfflineCouponFragment());
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
