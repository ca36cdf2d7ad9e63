/*
 * Hosts a single DiaryFragment in the fl_container frame of its layout, opened through the route
 * path below.
 */
package com.fennono.mall.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.fennono.mall.fragment.DiaryFragment;

/**
 * 日记本
 */
@Route(path = "/mylike_mall/DiaryHomeActivity")
public class DiaryHomeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_home);
        ButterKnife.bind(this);

        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores it and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new DiaryFragment(), R.id.fl_container);
        }
    }
}
