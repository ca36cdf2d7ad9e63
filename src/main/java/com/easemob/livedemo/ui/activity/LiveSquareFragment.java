/*
 * Fragment hosting three tabbed live-list pages, with a toolbar whose navigation button opens
 * search. onCreateView binds the views, onActivityCreated builds the pager and links the tabs to
 * it, and onDestroyView releases the bindings.
 */
package com.easemob.livedemo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.easemob.livedemo.R;
import com.google.android.material.tabs.TabLayout;

public class LiveSquareFragment extends Fragment {
    /**
     * Kept from onCreateView so that onDestroyView can clear the bound views.
     */
    public Unbinder unbinder;

    @BindView(5727)
    public ViewPager viewPager;
    @BindView(5417)
    public TabLayout tabLayout;
    @BindView(5471)
    public Toolbar toolbar;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    private void setupViewPager() {
        // The pages are added to this fragment's child fragment manager.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        // Three LiveListFragment instances with no arguments; they differ only in their tab
        // titles.
        adapter.addFragment(new LiveListFragment(),"热门");
        adapter.addFragment(new LiveListFragment(), "女神");
        adapter.addFragment(new LiveListFragment(), "男神");

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager must have its adapter before setupWithViewPager below, which builds the tabs
        // from the adapter's pages.
        setupViewPager();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon opens SearchActivity rather than navigating back.
                startActivity(new Intent(getActivity(),SearchActivity.class));
            }
        });

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_indicator));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields so the fragment does not hold on to its destroyed
        // view.
        unbinder.unbind();
    }
}
