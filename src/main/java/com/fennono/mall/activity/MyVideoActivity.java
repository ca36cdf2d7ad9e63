/*
 * Shows two tabs, MyPublishVideoFragment first and MyLikeVideoFragment second, in a ViewPager
 * linked to a TabLayout, and keeps the first fragment in publishFragment so activity results can
 * be passed to it. onCreate finds the views before initAdapter, which uses them, and the back
 * button finishes the activity through onClick.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.fragment.MyLikeVideoFragment;
import com.fennono.mall.fragment.MyPublishVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My videos: the ones I published and the ones I liked, one tab each.
 */
@Route(path = "/mylike_mall/MyVideoActivity")
public class MyVideoActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Set by initAdapter; onActivityResult checks it for null and for isAdded() before forwarding
     * anything to it.
     */
    public MyPublishVideoFragment publishFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        ((TextView) findViewById(R.id.tv_title)).setText("我的视频");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(this);
        initAdapter();
    }

    @Override
    public void initAdapter() {
        List<String> titles = new ArrayList<>();
        titles.add("我的发布");
        titles.add("我的喜欢");
        // The same instance goes into the pager list and this field, so the forwarded result
        // reaches the fragment shown in the first tab.
        publishFragment = new MyPublishVideoFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(publishFragment);
        fragments.add(new MyLikeVideoFragment());
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * MyPublishVideoFragment starts VideoActivity from this activity (request code 1), so the result
     * arrives here; it is handed on to the fragment, which replaces its list with the returned one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is forwarded, and only while the fragment is attached; any other
        // code, or a detached fragment, leaves the result with the super call alone.
        if (requestCode == 1 && publishFragment != null && publishFragment.isAdded()) {
            publishFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
