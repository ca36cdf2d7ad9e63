/*
 * Presents goods from the getGoodsList endpoint in a two-column staggered grid with endless
 * paging, passing 2 as the fixed second request argument. onCreateView binds the views, builds the
 * adapter over an empty dataList and requests page 1 if the fragment is visible. If it is not,
 * setUserVisibleHint makes that request the first time it becomes visible with a view. Later pages
 * come from the load-more listener, and each response is appended to dataList and updates
 * lastPage.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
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
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.HomeGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeProjectFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public HomeGoodsAdapter adapter;
    public List<GoodsBean.DataBean> dataList;
    /**
     * Starts at 1 and is reset to 1 before every first-page request; lastPage holds the total
     * reported by the newest response.
     */
    public int currentPage = 1;
    public int lastPage = 1;

    @Override
    public void initAdapter() {

        // GAP_HANDLING_NONE keeps each item in the column it was laid out in, rather than moving
        // it to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // Makes recyclerView the content that the refresh layout scrolls and watches for
        // load-more.
        refreshLayout.setRefreshContent(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        dataList = new ArrayList<>();

        adapter = new HomeGoodsAdapter(R.layout.item_home_goods_bottom, dataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position maps straight to dataList, since items are only ever
                // appended there in load order.
                NavigationHelper.openGoodsDetail(dataList.get(position).getId());
            }
        });
        recyclerView.setAdapter(adapter);
        // onLoadMore requests the next page only while currentPage < lastPage. With page 1 of 2 it
        // loads page 2, then stops.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentPage < lastPage) {
                    currentPage++;
                    loadData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_goods, container, false);
        ButterKnife.bind(this, view);
        // A recreated view starts with an empty dataList, so page 1 is loaded again when it is or
        // next becomes visible.
        firstLoad = true;
        initAdapter();
        // Covers the case where setUserVisibleHint ran before the view existed and so could not
        // load.
        if (getUserVisibleHint()) {
            currentPage = 1;
            firstLoad = false;
            loadData();
        }
        return view;
    }


    /**
     * Set back to true in onCreateView, and cleared the moment a first-page request is made, so
     * each view requests page 1 only once.
     */
    public boolean firstLoad = true;

    // The first page is only requested the first time the fragment becomes visible.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getView() check defers the load until onCreateView has created dataList and the
        // adapter.
        if (isVisibleToUser && firstLoad && getView() != null) {
            currentPage = 1;
            firstLoad = false;
            loadData();
        }
    }

    private void loadData() {
        // The subscription is bound to the fragment's lifecycle through provider; only currentPage
        // changes between requests.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(currentPage, 2, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsBean>() {

                    @Override
                    public void onHandleSuccess(GoodsBean result, String message) {
                        List<GoodsBean.DataBean> newData = result.getData();
                        // Appending keeps earlier pages on screen, so after pages 1 and 2 the grid
                        // shows both.
                        dataList.addAll(newData);
                        adapter.notifyDataSetChanged();
                        // lastPage is taken from each response, so a changed page count on the
                        // server applies to the next load-more check.
                        lastPage = result.getLast_page();
                        // Example: on page 2 of 2, load-more is marked finished with no more data;
                        // on page 1 of 2 it just completes so page 2 can be requested.
                        if (currentPage == lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    // On error the list and lastPage stay as they were, and a failed next page is
                    // requested again on the next load.
                    @Override
                    public void onError(int errCode, String msg) {
                        // Undoing the increment means a failed page 2 leaves currentPage at 1;
                        // page 1 itself is never decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
