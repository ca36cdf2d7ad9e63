package com.elvidex.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments, in list order. Pages away from the current one are destroyed and
 * only their state is kept.
 */
public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public MyFragmentStatePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // The one-argument super constructor keeps setUserVisibleHint() calls, which the lazy
        // loading in the page fragments relies on.
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
