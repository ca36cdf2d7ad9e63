/*
 * Pages of a ViewPager2 are the fragment instances in a list that setFragments() replaces, shown
 * in list order. Each page's id is its fragment's hashCode(), and containsItem() looks that id up
 * in the current list. Together these let the state adapter decide, after a replace, which earlier
 * fragments are no longer pages.
 */
package com.elvidex.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a list of fragments, set with setFragments(), in list order.
 */
public class ViewPager2FragmentAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager2FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Replaces the pages with the given fragments and refreshes the pager.
     */
    public void setFragments(List<Fragment> fragments) {
        // A null argument becomes an empty list, so getItemCount() returns 0 instead of throwing;
        // a non-null list is kept as given, not copied.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment instance, not the position, so the same fragment keeps
        // its id when it moves to another index.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // The scan must match getItemId(): an id counts as present only if some fragment in the
        // current list has that hashCode(). With 3 pages this checks at most 3 fragments.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
