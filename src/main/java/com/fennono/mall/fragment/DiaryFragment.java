/*
 * Builds a tabbed diary screen whose tabs come from the server. onCreateView inflates and binds
 * the views, sizes the status-bar spacer, sets the title and starts the category request. When
 * that request succeeds, each category becomes one page and one tab. The two header buttons
 * navigate away. No tabs exist until the request succeeds, so an error leaves only a toast.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.elvidex.base.bean.DiaryBookCategoryBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日记本 (hosted by DiaryHomeActivity): one tab of hot diaries (DiaryInnerFragment) per first-level
 * diary category. iv_write opens the user's own diary books to write in; iv_back closes the screen.
 */
public class DiaryFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_write)
    public ImageView ivWrite;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diary, container, false);
        ButterKnife.bind(this, view);
        // The bar view stands in for the status bar, which the screen draws under.
        statusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        tvTitle.setText("日记本");
        loadCategories();
        return view;
    }

    /**
     * The request is passed through provider.bindToLifecycle() from the base fragment before
     * subscribing; success builds the pager and failure only shows the message.
     */
    private void loadCategories() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBookCategories()
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<DiaryBookCategoryBean>>() {
            @Override
            public void onHandleSuccess(List<DiaryBookCategoryBean> categories, String msg) {
                // A null list leaves the pager without an adapter, so the screen shows no tabs; an
                // empty list gives an adapter with no pages.
                if (categories == null) {
                    return;
                }
                List<Fragment> fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // fragments and titles are filled in the same order, so page i is titled with
                // category i's name; for categories A (id 3) and B (id 7), page 0 loads id 3 under
                // the title A.
                for (DiaryBookCategoryBean category : categories) {
                    fragments.add(new DiaryInnerFragment(category.getId()));
                    titles.add(category.getName());
                }
                // The child fragment manager is used because the pages live inside this fragment,
                // not directly in the activity.
                viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
                tabLayout.setupWithViewPager(viewPager);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @OnClick({R.id.iv_write, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_write:
                ARouter.getInstance().build("/mylike_mall/MyDiaryBookListActivity").navigation();
                break;
            case R.id.iv_back:
                // Finishes the hosting activity rather than popping this fragment, so the whole
                // screen closes.
                requireActivity().finish();
                break;
        }
    }
}
