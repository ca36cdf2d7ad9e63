/*
 * Feeds a ViewPager with a fixed list of fragments and takes each tab title from the
 * RealCaseTitleBean at the same index.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvidex.base.bean.RealCaseTitleBean;

import java.util.List;

public class RealCaseTabFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<RealCaseTitleBean> titles;


    public RealCaseTabFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public RealCaseTabFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<RealCaseTitleBean> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Null fragments, as the one-argument constructor leaves them, give zero pages, so getItem
        // and getPageTitle are never asked for a position.
        if (fragments == null) {
            return 0;
        } else {
            return fragments.size();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments; a shorter list throws when a tab title at
        // a higher index is requested.
        return titles.get(position).getName();
    }
}
