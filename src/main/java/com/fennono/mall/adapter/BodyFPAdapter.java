/*
 * Feeds a ViewPager from a caller-supplied list of fragments, where the page count is the list
 * size and each position returns the fragment at that index.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BodyFPAdapter extends FragmentPagerAdapter {



    /**
     * The list belongs to the caller; changing it changes what the pager shows.
     */
    public List<Fragment> fragments;

    public BodyFPAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;
    }



    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions come from the pager and stay within getCount, so the lookup is in range.
        return fragments.get(position);

    }

}
