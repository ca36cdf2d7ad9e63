/*
 * Shows a tabbed pager of real cases. On create it fetches a list of case titles, then builds one
 * RealCaseFragment and one custom text tab per title, both in list order, so index i in the list
 * is both tab i and page i. Two listeners keep the tabs and the pager in step, and the tab
 * listener also swaps the selected tab's text colour. The back icon closes the screen.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.RealCaseTitleBean;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RealCaseTabFragmentPagerAdapter;
import com.fennono.mall.fragment.RealCaseFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.util.DensityUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/mylike_mall/RealCaseActivity")
public class RealCaseActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_case);
        ButterKnife.bind(this);
        tvTitle.setText("真人案例");

        // Tabs and pages exist only after the title request succeeds. Until then, and if it fails,
        // the screen shows just the title bar, because onError does nothing.
        loadTitles();
    }

    private void loadTitles() {
        // compose(bindToLifecycle()) ties the request to this activity's lifecycle, so no result
        // is delivered after the matching teardown event. On success the title list goes straight
        // to initAdapter.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRealCaseTitles().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<RealCaseTitleBean>>() {
            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onHandleSuccess(List<RealCaseTitleBean> data, String msg) {
                initAdapter(data);
            }
        });
    }

    /**
     * Expects a non-null list. An empty list gives an adapter with no pages and adds no tabs, but
     * both listeners are still attached.
     */
    public void initAdapter(List<RealCaseTitleBean> data) {
        //add fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each fragment is given its title's id, so page i shows the cases for title i.
            fragments.add(new RealCaseFragment(data.get(i).getId()));
        }
        //build adapter
        RealCaseTabFragmentPagerAdapter adapter = new RealCaseTabFragmentPagerAdapter(getSupportFragmentManager(), fragments, data);
        //set adapter
        viewPager.setAdapter(adapter);


        // add TabItem
        for (int i = 0; i < data.size(); i++) {
            TextView text = new TextView(this);
            // setTextSize(float) reads its argument as sp, so the 13dp pixel value is converted
            // back to sp before it is passed in.
            text.setTextSize(SizeUtils.px2sp(DensityUtils.dpToPx(13)));
            text.setPadding(DensityUtils.dpToPx(15),0,DensityUtils.dpToPx(15),0);
            text.setGravity(Gravity.CENTER);
            text.setHeight(DensityUtils.dpToPx(30));
            text.setBackgroundResource(R.drawable.selector_real_case_title);
            // TabLayout selects the first tab added, and the listener is attached only after this
            // loop, so tab 0 never gets an onTabSelected call; its selected state and white text
            // are set here by hand. The other tabs keep the TextView default colour until they are
            // first unselected, when they get #333333.
            if (i == 0) {
                text.setSelected(true);
                text.setTextColor(Color.parseColor("#ffffff"));
            } else {
                text.setSelected(false);
            }
            text.setText(data.get(i).getName());
            tabLayout.addTab(tabLayout.newTab().setCustomView(text));
        }

        // Selecting a tab moves the pager to the same index; false skips the scroll animation.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //顶部tab切换监听
                tab.getCustomView().setSelected(true);
                ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#ffffff"));
                //选中后
                viewPager.setCurrentItem(tab.getPosition(),false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //切换后，恢复成默认颜色
                tab.getCustomView().setSelected(false);
                ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //底部页面切换监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //选中底部page，顶部切换到相应tab
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
