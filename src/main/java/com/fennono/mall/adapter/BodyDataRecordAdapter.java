/*
 * Binds one row per body measurement, where the Integer item picks the measurement label and the
 * type passed on to that row's charts. Each row builds a ViewPager of three BodyFragment pages,
 * one per date range, and three tab labels whose selected state and click listeners switch the
 * pager. The FragmentManager handed in at construction backs every row's pager adapter.
 */
package com.fennono.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;
import com.fennono.mall.fragment.BodyFragment;

import java.util.ArrayList;
import java.util.List;

public class BodyDataRecordAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> implements LoadMoreModule {
    /**
     * Shared by every row's BodyFPAdapter, so all row pagers add their fragments through this one
     * manager.
     */
    public FragmentManager fragmentManager;

    public BodyDataRecordAdapter(int layoutResId, @Nullable List<Integer> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        // Items 0 to 4 map to five girth labels; any other value leaves tv_which as it was.
        switch (item) {
            case 0:
                helper.setText(R.id.tv_which, "胸围");

                break;
            case 1:
                helper.setText(R.id.tv_which, "腰围");

                break;
            case 2:
                helper.setText(R.id.tv_which, "臀围");

                break;
            case 3:
                helper.setText(R.id.tv_which, "大腿围");

                break;
            case 4:
                helper.setText(R.id.tv_which, "小腿围");

                break;
        }
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_month = helper.getView(R.id.tv_month);
        TextView tv_half_year = helper.getView(R.id.tv_half_year);
        ViewPager vp = helper.getView(R.id.vp);

        // Each row hosts its own pager, so it needs a distinct view id.
        vp.setId(helper.getAdapterPosition() + 1);

        // Each bind resets the tabs to week selected, matching the first pager page.
        tv_week.setSelected(true);
        tv_month.setSelected(false);
        tv_half_year.setSelected(false);
        // Three fresh fragments are built on every bind, one per date range.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Fragment bodyFragment = new BodyFragment();
            Bundle bundle = new Bundle();
            // Page index i gives date_type i+1, so week, month and half-year pages get 1, 2 and 3.
            bundle.putInt("date_type", i + 1);
            // The fragment type is the item shifted by two, e.g. item 0 gives type 2 and item 4
            // gives type 6.
            bundle.putInt("type", item + 2);
            bodyFragment.setArguments(bundle);
            fragments.add(bodyFragment);
        }


        // A new pager adapter replaces any left from a recycled row, pairing this row's fragments
        // with the shared manager.
        vp.setAdapter(new BodyFPAdapter(fragmentManager, fragments));
        // A limit of 2 keeps all three pages alive, so switching ranges does not rebuild a page.
        vp.setOffscreenPageLimit(2);

        // Each listener selects its own tab, clears the other two and moves the pager to the
        // matching page; they capture this row's views and are replaced on every bind.
        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_week.setSelected(true);
                tv_month.setSelected(false);
                tv_half_year.setSelected(false);
                vp.setCurrentItem(0);
            }
        });

        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_month.setSelected(true);
                tv_week.setSelected(false);
                tv_half_year.setSelected(false);
                vp.setCurrentItem(1);
            }
        });
        tv_half_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_half_year.setSelected(true);
                tv_week.setSelected(false);
                tv_month.setSelected(false);
                vp.setCurrentItem(2);
            }
        });
    }
}
