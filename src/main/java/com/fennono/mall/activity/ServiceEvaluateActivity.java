/*
 * Shows a screen with two tabs, one for services still awaiting an evaluation and one for those
 * already evaluated, each backed by its own fragment. onCreate inflates the layout, binds the view
 * fields, sets the title and then calls initAdapter. initAdapter pairs the tab titles with the
 * fragments in a pager adapter and links the tab strip to the pager. Tapping the back icon closes
 * the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.elvidex.base.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.fragment.ServiceHaveEvaluateFragment;
import com.fennono.mall.fragment.ServiceNotEvaluateFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/ServiceEvaluateActivity")
public class ServiceEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;

    @Override
    public void initAdapter() {
        //标题数据
        List<String> titles = new ArrayList<>();
        titles.add("待评价");
        titles.add("已评价");
        //碎片集合
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        ServiceNotEvaluateFragment serviceNotEvaluateFragment = new ServiceNotEvaluateFragment();
        ServiceHaveEvaluateFragment serviceHaveEvaluateFragment = new ServiceHaveEvaluateFragment();

        fragmentList.add(serviceNotEvaluateFragment);
        fragmentList.add(serviceHaveEvaluateFragment);


        TabFragmentPagerAdapter mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Selecting a tab moves the pager straight to that page with smooth scrolling turned off;
        // the unselected and reselected callbacks do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_evaluate);
        // Binding must come before the title is set and initAdapter runs, because both use the
        // bound fields, which stay null until this call.
        ButterKnife.bind(this);
        tvTitle.setText("服务评价");
        initAdapter();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
