/*
 * Shows one tab's diary books in a two-column staggered grid that grows page by page. onCreateView
 * binds the views, builds the grid and adapter through initAdapter, reads the tab id from the
 * arguments and fetches page 1. Each load-more gesture raises currentPage and calls fetchDiaries
 * again. fetchDiaries appends the returned items to dataList, the list the adapter also holds, and
 * uses lastPage from the response to tell the refresh layout whether more pages remain. Tapping an
 * item opens the detail screen for its book id.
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
import com.elvidex.base.bean.DiaryBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.HomeDiaryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeDiaryFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Filter sent with every getDiaryBooks request; it stays null if there are no arguments and
     * setTabId was never called.
     */
    public Integer tabId;
    public List<DiaryBean.DataBean> dataList;
    public HomeDiaryAdapter adapter;
    /**
     * Pages are 1-based; lastPage also starts at 1, so load-more does nothing until a response
     * reports a larger last page.
     */
    public int currentPage = 1;
    public int lastPage = 1;

    public static final String TAG = "HomeDiaryFragment";

    /**
     * Requests page currentPage for tabId, composed with provider.bindToLifecycle() so the
     * subscription's lifetime follows the fragment's.
     */
    private void fetchDiaries() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBooks(tabId, null, null, currentPage).compose(provider.bindToLifecycle()), new LoginRedirectObserver<DiaryBean>() {
            @Override
            public void onHandleSuccess(DiaryBean response, String msg) {
                DiaryBean.DataBean dataBean;
                List<DiaryBean.DataBean> data = response.getData();
                // random item height for the staggered grid
                for (int i = 0, size = data.size(); i < size; i++) {
                    dataBean = data.get(i);
                    // Math.random() is in [0, 1), so after the cast each height falls between 150
                    // and 249; it is set before the insert so the adapter sees it on the first
                    // bind.
                    dataBean.setHeight((int) ((Math.random() * 100) + 150));
                }
                // The start index is read before addAll so the notification covers exactly the new
                // rows, e.g. 20 existing plus 10 new gives positions 20 to 29.
                int insertStart = dataList.size();
                dataList.addAll(data);
                adapter.notifyItemRangeInserted(insertStart, data.size());
                lastPage = response.getLast_page();

                // Reaching the last page, e.g. page 3 of 3, ends with no-more-data, which stops
                // further load-more triggers; otherwise only the footer closes.
                if (currentPage == lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made in onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps each item in the column it was first laid out in instead of
        // moving items to close gaps while scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        // The same list instance goes to the adapter and is appended to by fetchDiaries, so it
        // must exist before the first fetch.
        dataList = new ArrayList<>();
        adapter = new HomeDiaryAdapter(R.layout.item_home_diary, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The clicked position indexes dataList directly.
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity").withInt("id", dataList.get(i).getBook_id()).navigation();

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only pages up to lastPage are requested; currentPage rises before the request so
                // fetchDiaries sends the new page number.
                if (currentPage < lastPage) {
                    currentPage++;
                    fetchDiaries();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }
    public Integer getTabId() {
        return tabId;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    public boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_diary, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        firstLoad = true;
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the "id" key is absent, and that value is boxed into
            // tabId.
            tabId = getArguments().getInt("id");
            Log.d(TAG, "initRecommendGoodsTab: " + tabId);
        }
        // Reset before the first fetch so a recreated view starts again from page 1, matching the
        // fresh dataList built in initAdapter.
        currentPage = 1;
        fetchDiaries();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
