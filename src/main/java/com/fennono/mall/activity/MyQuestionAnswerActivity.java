/*
 * Shows two tabs, MyQuestionFragment first and MyAnswerFragment second, in a ViewPager linked to a
 * TabLayout. onCreate sets the layout and title, finds the views and routes the back button to
 * onClick, and only then calls initAdapter, which needs tabLayout and viewPager already found.
 * Each call to initAdapter builds new fragment instances and a new adapter on this activity's
 * fragment manager.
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
import com.fennono.mall.fragment.MyAnswerFragment;
import com.fennono.mall.fragment.MyQuestionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My Q&A: the questions I asked and the answers I gave, one tab each.
 */
@Route(path = "/mylike_mall/MyQuestionAnswerActivity")
public class MyQuestionAnswerActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question_answer);
        ((TextView) findViewById(R.id.tv_title)).setText("我的问答");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Passing this requires the activity to be a View.OnClickListener; the onClick below acts
        // on the back id only.
        findViewById(R.id.iv_back).setOnClickListener(this);
        initAdapter();
    }

    @Override
    public void initAdapter() {
        List<String> titles = new ArrayList<>();
        titles.add("我的提问");
        titles.add("我的回答");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyQuestionFragment());
        fragments.add(new MyAnswerFragment());
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view registered with this listener are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
