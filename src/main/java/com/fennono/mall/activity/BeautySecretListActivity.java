/*
 * Shows a tabbed beauty-tips list whose tabs and pages both come from a category list fetched from
 * the server. onCreate sets the layout, binds the views, sets the title and wires the tab/page
 * syncing, and only then starts the request. The order matters because initAdapter and the success
 * callback use the bound tabLayout and vpBeautySecret. On success, one loop builds tab i and
 * fragment i from the same category, so tab positions and page positions always match.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.MyFragmentStatePagerAdapter;
import com.elvidex.base.bean.BeatyCategoryBean;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.fragment.BeautySecretFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/BeautySecretListActivity")
public class BeautySecretListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_beauty_secret)
    public ViewPager vpBeautySecret;

    /**
     * Both lists are filled only by the success callback; before a reply arrives they are null.
     */
    private List<BeatyCategoryBean> categories;
    private ArrayList<Fragment> fragments;

    /**
     * The request is tied to the activity lifecycle through lifecycleProvider. Failures only show
     * the server's message as a short toast, with no retry.
     */
    private void loadCategories() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getBeautyCategories()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<BeatyCategoryBean>>() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onHandleSuccess(List<BeatyCategoryBean> t, String remark) {
                        // With an empty reply no tabs are added, and the pager gets an adapter
                        // with zero pages. With three categories, tabs 0 to 2 and fragments 0 to 2
                        // are created in the order the server returned them.
                        categories = t;
                        fragments = new ArrayList<>();
                        for (BeatyCategoryBean bean : categories) {
                            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
                            // Each fragment gets its category's id, so every page can show only
                            // that category's items.
                            BeautySecretFragment fragment = new BeautySecretFragment(bean.getId());
                            fragments.add(fragment);
                        }
                        //设置适配器
                        vpBeautySecret.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments));
                    }
                });
    }


    @Override
    public void initAdapter() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the swipe animation when a tab is tapped.
                vpBeautySecret.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This is the other half of the sync: swiping to page n selects tab n, so the tab strip
        // follows the pager.
        vpBeautySecret.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt(position) finds a tab for every page because tabs and fragments are
                // added in the same loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_secret);
        ButterKnife.bind(this);
        // The title is set in code rather than in the layout, so this activity can reuse the
        // shared title bar.
        tvTitle.setText("变美秘籍");
        initAdapter();
        loadCategories();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // Back only closes this screen; no result is returned.
        finish();
    }
}
