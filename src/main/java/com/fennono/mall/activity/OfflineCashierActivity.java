/*
 * Shows the offline cashier orders on two swipeable tabs, unpaid and paid, each backed by its own
 * fragment. After the views are bound, initAdapter puts the two fragments in a ViewPager2 adapter
 * and links the pager to the TabLayout, which takes each tab's label from a list in the same
 * order.
 */
package com.fennono.mall.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPager2FragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fennono.mall.R;
import com.fennono.mall.fragment.OfflineCashierHavePayFragment;
import com.fennono.mall.fragment.OfflineCashierNotPayFragment;

import java.util.ArrayList;

@Route(path = "/mylike_mall/OfflineCashierActivity")
public class OfflineCashierActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_cashier);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it uses tabLayout and viewPager.
        initAdapter();
    }

    @Override
    public void initAdapter() {
        // Titles are read by position, so their order must match the fragment list: index 0 is
        // unpaid and index 1 is paid.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("待付款");
        titles.add("已付款");
        ViewPager2FragmentAdapter mAdapter = new ViewPager2FragmentAdapter(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new OfflineCashierNotPayFragment());
        fragments.add(new OfflineCashierHavePayFragment());
        mAdapter.setFragments(fragments);
        viewPager.setAdapter(mAdapter);
        // attach() creates one tab per adapter page; with auto-refresh set to true, the tabs are
        // rebuilt whenever the adapter's data changes.
        new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
