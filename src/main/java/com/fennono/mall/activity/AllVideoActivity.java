/*
 * Shows video pages, one for each beauty category fetched from the API, under a tab strip beneath
 * a transparent status bar. onCreate binds the views, moves the title bar below the status bar,
 * requests the categories and shows a guide overlay. The success callback passes the list to
 * initAdapter, which builds one VideoFragment and one title per category and then opens the routed
 * page. onDestroy logs how long the screen stayed open.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPager2FragmentAdapter;
import com.elvidex.base.bean.BeatyCategoryBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fennono.mall.R;
import com.fennono.mall.fragment.VideoFragment;

import com.app.hubert.guide.NewbieGuide;
import com.blankj.utilcode.util.BarUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mylike_mall/AllVideoActivity")
public class AllVideoActivity extends BaseActivity {
    public static final String logTag = "AllVideoActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;

    /**
     * This is the starting page index, set by the router injector from the "position" extra;
     * initAdapter applies it only after the pages exist.
     */
    @Autowired(name = "position")
    public int position;
    public long startTime;

    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    /**
     * Holds category names in page order and is rebuilt on each initAdapter call; the mediator's
     * title callback reads it by page index.
     */
    public ArrayList<String> tabTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video);
        startTime = System.currentTimeMillis();
        // Binding must come before the BarUtils call on flTitle, because the field is still null
        // until now.
        ButterKnife.bind(this);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(flTitle);
        BarUtils.setStatusBarLightMode(this, false);
        loadCategories();
        NewbieGuide.with(this)
                .setLabel("guide1")
                .addGuidePage(
                        com.app.hubert.guide.model.GuidePage.newInstance().setLayoutRes(R.layout.view_guide_video)
                )
                .show();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Map<String, Object> params = new HashMap<>();

        // Time spent on this page, in seconds
        long staySeconds = (System.currentTimeMillis() - startTime) / 1000;
        // Integer division truncates, so a stay of 12,999 ms is stored and logged as 12.
        params.put("play_time", staySeconds);
        Log.d(logTag, "onDestroy: " + staySeconds);
    }

    private void loadCategories() {
        // The request is bound to the activity lifecycle, so its result is not delivered after the
        // screen is torn down; on failure, no tabs or pages are built.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getBeautyCategories()
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<List<BeatyCategoryBean>>() {

                    @Override
                    public void onError(int resultCode, String message) {
                    }

                    @Override
                    public void onHandleSuccess(List<BeatyCategoryBean> bean, String message) {

                        initAdapter(bean);
                    }
                });
    }

    public void initAdapter(List<BeatyCategoryBean> categories) {
        tabTitles = new ArrayList<>();

        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this);
        List<Fragment> fragmentList = new ArrayList<>();
        for (BeatyCategoryBean category : categories) {
            tabTitles.add(category.getName());
            tabLayout.addTab(tabLayout.newTab().setText(category.getName()));
            fragmentList.add(new VideoFragment(3, category.getId()));
        }
        adapter.setFragments(fragmentList);
        viewPager.setAdapter(adapter);

        // attach removes the existing tabs and creates one per adapter page, titled from tabTitles
        // at the same index; true keeps tabs in step with adapter changes, and false turns off
        // smooth scrolling on tab taps.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, true, false, (tab, position) -> tab.setText(tabTitles.get(position)));
        mediator.attach();
        // Jumps without animation; ViewPager2 clamps an index past the end, so position 7 with 5
        // categories opens page 4.
        viewPager.setCurrentItem(position, false);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
