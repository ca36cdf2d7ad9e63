/*
 * Shows the comments on one goods item as pages in a two-column staggered grid, with
 * pull-to-refresh and automatic load-more. onCreateView inflates and binds the views, and
 * initAdapter wires the list, the adapter and the refresh callbacks. Only after that does
 * loadComments(true) fetch page 1, because loadComments relies on dataList, adapter and
 * refreshLayout already being set. currentPage and lastPage are shared between the load-more
 * listener and the request callbacks: the listener advances the page, a success updates lastPage
 * and the list, and a failed load-more rolls the page back.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.GoodsCommentBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MedicalGoodsEvaluateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;

public class MedicalEvaluateFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter. It is changed in place, and each change is followed by
     * a matching adapter notification.
     */
    public ArrayList<GoodsCommentBean.DataBean> dataList;
    public MedicalGoodsEvaluateAdapter adapter;
    public boolean loaded;

    public Integer goodsId;

    /**
     * Page number of the last request, starting at 1. lastPage holds the page count reported by
     * the most recent response.
     */
    public int currentPage = 1;
    public int lastPage = 1;

    /**
     * The system recreates fragments through this no-argument constructor, which leaves goodsId
     * null until setGoodsId is called.
     */
    public MedicalEvaluateFragment() {
    }

    public MedicalEvaluateFragment(Integer goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void initAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Disables the grid's gap handling, so items are not shifted between the two columns after
        // layout.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        dataList = new ArrayList<>();

        adapter = new MedicalGoodsEvaluateAdapter(R.layout.item_medical_evaluate, dataList);
        // Tapping a child view inside an item opens that item's goods detail. Tapping the item
        // itself opens the comment detail route, passing the comment id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            NavigationHelper.openGoodsDetail(dataList.get(position).getGoods_id());
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity").withInt("id", dataList.get(position).getId()).navigation();

            }
        });

        refreshLayout.setRefreshContent(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only advances when the last response reported more pages. For example,
                // currentPage 2 with lastPage 3 requests page 3.
                if (currentPage < lastPage) {
                    currentPage++;
                    loadComments(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadComments(true);
            }
        });
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void loadComments(boolean isRefresh) {
        if (isRefresh) {
            // a refresh always reloads from the first page
            currentPage = 1;
            // Clears any no-more-data state left by an earlier final page, so load-more works
            // again after refreshing.
            refreshLayout.resetNoMoreData();
        }
        RxUtil
                .subscribeWithListObserver(
                        RetrofitClient.getApiService().getGoodsComments(goodsId, currentPage).compose(provider.bindToLifecycle()),
                        new LoginRedirectObserver<GoodsCommentBean>() {
                            @Override
                            public void onHandleSuccess(GoodsCommentBean bean, String message) {
                                refreshLayout.finishRefresh();
                                if (isRefresh) {
                                    currentPage = 1;
                                    // On refresh the old items are dropped only once page 1 has
                                    // arrived, so a failed refresh keeps showing the previous
                                    // list.
                                    dataList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                // The inserted range starts at the old size. For example, 10
                                // existing items plus a page of 10 notifies positions 10 to 19.
                                int insertStart = dataList.size();
                                dataList.addAll(bean.getData());
                                adapter.notifyItemRangeInserted(insertStart, dataList.size() - insertStart);
                                lastPage = bean.getLast_page();
                                // When the reported last page has been reached, the footer is
                                // marked as having no more data. Otherwise it only ends the
                                // current load.
                                if (currentPage == lastPage) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }

                                // The empty layout is set only when the list is still empty after
                                // a successful load.
                                if (dataList.size() == 0) {
                                    adapter.setEmptyView(R.layout.layout_no_goods);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                refreshLayout.finishRefresh();
                                // A failed load-more undoes the increment made in onLoadMore, so
                                // the same page is requested next time. A failed refresh leaves
                                // currentPage at 1.
                                if (!isRefresh) {
                                    currentPage--;
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        });
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_evaluate, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        loadComments(true);
        return view;
    }
}
