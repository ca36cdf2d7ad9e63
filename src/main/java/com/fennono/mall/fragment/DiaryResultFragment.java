/*
 * Shows diary search results for keyword in a two-column staggered grid inside a
 * SmartRefreshLayout, loads them page by page, and opens a diary book's detail screen when an item
 * is tapped. onCreateView binds the views, builds the grid and the adapter, reads id from the
 * arguments, restores keyword from saved state if it is still null, resets page to 1 and requests
 * the first page. Further pages come from the refresh layout's load-more callback, which shares
 * page and lastPage with loadResults' handlers. onSaveInstanceState writes keyword so that a
 * recreated instance can read it back.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DiaryResultAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class DiaryResultFragment extends BaseFragment{

    public List<SearchResultBean.DataBean> resultList;
    public int page = 1;
    public int lastPage = 1;
    public boolean firstLoad = true;
    public static final String TAG = "HomeDiaryFragment";
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public DiaryResultAdapter adapter;
    public String keyword;
    public Integer id;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public void initAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between columns to fill
        // gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        resultList = new ArrayList<>();
        adapter = new DiaryResultAdapter(R.layout.item_home_diary, resultList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap opens the diary book the result belongs to, using its book id rather than
                // the item's own id.
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity").withInt("id", resultList.get(position).getBook_id()).navigation();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more advances page only while it is below the last known page. With
                // lastPage 3, requests go out for pages 2 and 3 and then stop.
                if (page < lastPage) {
                    page++;
                    loadResults();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * onCreateView overwrites id whenever the fragment has arguments, so a value set through
     * setTabId is replaced in that case.
     */
    public Integer getTabId() {
        return id;
    }

    public void setTabId(Integer id) {
        this.id = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_diary, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        firstLoad = true;
        if (getArguments() != null) {
            // getInt returns 0 when there is no "id" key, so id becomes 0, not null, whenever any
            // arguments are present.
            id = getArguments().getInt("id");
            Log.d(TAG, "initRecommendGoodsTab: " + id);
        }
        // The saved keyword is used only when none came from the constructor, so a keyword that
        // was passed in is kept.
        if (keyword == null && savedInstanceState != null) {
            keyword = savedInstanceState.getString("keyword");
        }
        // page goes back to 1 because initAdapter has just built an empty resultList, so loading
        // has to start again from the first page.
        this.page = 1;
        loadResults();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keyword", keyword);
    }

    /**
     * Leaves keyword null until onCreateView finds it in the saved state.
     */
    public DiaryResultFragment() {
    }

    /**
     * keyword is set only here. The no-arg constructor leaves it null, and it is passed to
     * searchList unchanged.
     */
    public DiaryResultFragment(String keyword) {
        this.keyword = keyword;
    }

    private void loadResults() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().searchList(2, keyword, page).compose(provider.bindToLifecycle()), new LoginRedirectObserver< SearchResultBean>() {
            @Override
            public void onHandleSuccess(SearchResultBean bean, String msg) {
                for (SearchResultBean.DataBean dataBean : bean.getData()) {
                    // Each item gets a random height from 150 to 249: Math.random() is below 1, so
                    // the sum stays under 250 and the int cast drops the fraction.
                    dataBean.setHeight((int) (150 + Math.random() * 100));
                }
                resultList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();
                // The end is tested with page < lastPage, so a page equal to lastPage, or past it,
                // shows the no-more-data state.
                if (page < lastPage) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty view appears only when no results have been loaded on any page.
                if (resultList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_goods);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // page steps back by one, never below 1, so the next load-more asks again for the
                // page that failed.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
                // The refresh layout's loading state is finished even though the request failed.
                refreshLayout.finishLoadMore();
            }
        });
    }
}
