/*
 * Shows a two-column, paged list of goods and opens a goods detail screen when an item is tapped.
 * onCreateView binds the views and builds the adapter, then loads page 1 at once if the fragment
 * is already visible. Otherwise setUserVisibleHint loads it the first time the fragment is shown
 * with a view. Each loaded page is appended to dataList, and load-more advances currentPage until
 * it reaches lastPage, the page count from the latest response. The visibility callbacks, the
 * load-more listener and the response handlers share currentPage, lastPage and firstLoad.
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

public class HomeGoodsFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public HomeGoodsAdapter adapter;
    public List<GoodsBean.DataBean> dataList;
    /**
     * Page numbers start at 1; lastPage stays 1 until a response reports the real count, so
     * load-more requests nothing before the first page arrives.
     */
    public int currentPage = 1;
    public int lastPage = 1;


    @Override
    public void initAdapter() {
        // Two vertical columns; GAP_HANDLING_NONE keeps items in their columns rather than moving
        // them to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setRefreshContent(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        // With auto load-more, onLoadMore fires as the list nears its end without a manual pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        dataList = new ArrayList<>();

        adapter = new HomeGoodsAdapter(R.layout.item_home_goods_bottom, dataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into dataList, whose items are only
                // appended, in load order.
                NavigationHelper.openGoodsDetail(dataList.get(position).getId());
            }
        });
        recyclerView.setAdapter(adapter);
        // onLoadMore asks for another page only while currentPage < lastPage. With page 2 of 3 it
        // requests page 3, then does nothing more. onRefresh is left empty.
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
        // A recreated view gets a new empty dataList, so the flag is set again to reload page 1
        // when the fragment is or next becomes visible.
        firstLoad = true;
        initAdapter();
        // setUserVisibleHint may already have run while getView() was null and skipped the load,
        // so a fragment that is visible at creation loads here instead.
        if (getUserVisibleHint()) {
            currentPage = 1;
            firstLoad = false;
            loadData();
        }
        return view;
    }

    /**
     * True while page 1 for the current view still has to be requested; cleared as soon as that
     * request starts.
     */
    public boolean firstLoad = true;

    // The first page is only requested the first time the fragment becomes visible.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null getView() means onCreateView has not run yet, so the list and adapter do not
        // exist and the load is left to onCreateView.
        if (isVisibleToUser && firstLoad && getView() != null) {
            firstLoad = false;
            currentPage = 1;
            loadData();
        }
    }

    private void loadData() {
        // Only the page number varies between calls; the subscription is tied to the fragment's
        // lifecycle through provider.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(currentPage, 1, null, null, null,
                null, null, null, null, null, null, null, null, null
                , null, null, null)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsBean>() {

                    @Override
                    public void onHandleSuccess(GoodsBean result, String message) {
                        List<GoodsBean.DataBean> newData = result.getData();
                        // New items go to the end, so page 2 follows page 1 rather than replacing
                        // it.
                        dataList.addAll(newData);
                        adapter.notifyDataSetChanged();
                        lastPage = result.getLast_page();
                        // With lastPage 3, page 3 ends load-more with no more data, while pages 1
                        // and 2 only finish the current load so another can follow.
                        if (currentPage == lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    // Errors leave dataList and lastPage unchanged, and a failed next page is
                    // requested again on the next load.
                    @Override
                    public void onError(int errCode, String msg) {
                        // A failure on page 3 puts currentPage back to 2, while a failure on page
                        // 1 leaves it at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
