/*
 * Shows a paged list fetched from the app's API in a two-column staggered grid, appends each new
 * page, and opens a detail screen for a tapped item. The first page is requested only once the
 * fragment is visible and its view exists, by whichever of onCreateView or setUserVisibleHint sees
 * both. Later pages come from the refresh layout's load-more callback while currentPage is below
 * lastPage. requestList's callbacks then update lastPage, dataList and the footer state.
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
import com.elvidex.base.bean.BeautySecretListBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.HomeBeautySecretAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBeautySecretFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Backed by dataList itself, so adding to the list and notifying the adapter is how new items
     * appear.
     */
    public HomeBeautySecretAdapter adapter;

    public List<BeautySecretListBean.DataBean> dataList;
    /**
     * Page of the last request sent; it starts at 1, goes up before each load-more and goes back
     * down if that request fails.
     */
    public int currentPage = 1;
    /**
     * Page count from the last successful response; it stays 1 until then, so no load-more runs
     * before a page arrives.
     */
    public int lastPage = 1;

    //第一次加载数据
    public boolean firstLoad = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_beauty_secret, container, false);
        ButterKnife.bind(this, view);
        // Must come before requestList, which appends to the list and adapter created there.
        initAdapter();
        // Reset with each new view, whose list starts empty, so the first page is fetched when it
        // is or next becomes visible.
        firstLoad = true;
        if (getUserVisibleHint()) {
            currentPage = 1;
            firstLoad = false;
            requestList();
        }
        return view;
    }

    @Override
    public void initAdapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Turns off gap handling, so items are not moved between columns once they are laid out.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setRefreshContent(recyclerView);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        dataList = new ArrayList<>();
        adapter = new HomeBeautySecretAdapter(R.layout.item_home_beauty_secret, dataList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = dataList.get(position).getId();
                ARouter.getInstance().build("/mylike_mall/BeautySecretDetailActivity")
                        .withInt("id", id)
                        .navigation();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Does nothing once the last page is reached: with lastPage 3, two load-mores
                // fetch pages 2 and 3, and a third is ignored.
                if (currentPage < lastPage) {
                    currentPage++;
                    requestList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    private void requestList() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBeautySecretList(null, currentPage).compose(provider.bindToLifecycle()), new LoginRedirectObserver<BeautySecretListBean>() {

            @Override
            public void onHandleSuccess(BeautySecretListBean listBean, String msg) {
                // Appends rather than replaces, so pages pile up in order; nothing here clears
                // earlier items.
                lastPage = listBean.getLast_page();
                dataList.addAll(listBean.getData());
                adapter.notifyDataSetChanged();

                // With lastPage 3, pages 1 and 2 end the footer normally, while page 3 marks it as
                // having no more data.
                if (currentPage < lastPage) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolling back makes the next load-more ask for the same page again: a failed page
                // 2 leaves currentPage at 1, and the retry fetches 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; the getView() check leaves the first request
        // to onCreateView.
        if (isVisibleToUser && firstLoad && getView() != null) {
            currentPage = 1;
            firstLoad = false;
            requestList();
        }
    }
}
