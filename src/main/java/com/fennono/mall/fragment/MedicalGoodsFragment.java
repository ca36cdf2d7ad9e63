/*
 * Shows a paged, pull-to-refresh list of goods fetched from the API, filtered by a keyword plus
 * sort and filter fields, and opens a goods detail page when an item is tapped. onCreateView binds
 * the views, runs initAdapter to wire the list and the refresh/load-more listeners, restores the
 * keyword from saved state and then requests the first page. Both refresh and load-more go through
 * loadGoods, which shares pageIndex and lastPage with the listener: load-more raises pageIndex
 * before the request and a failed request lowers it again. The setters only store values, which
 * take effect on the next loadGoods call.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MedicalAllGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class MedicalGoodsFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Sent to getGoodsList as its goods-type argument; set through the one-argument constructor or
     * setGoodsType.
     */
    public Integer goodsType;
    /**
     * Set to true in onCreateView once the views and the adapter exist.
     */
    public boolean loaded;

    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen; item clicks index into it by position.
     */
    public List<GoodsBean.DataBean> goodsList;
    public MedicalAllGoodsAdapter adapter;

    public String keyword;

    /**
     * Sort and filter fields passed unchanged to getGoodsList on every request; a null field is
     * sent as a null argument.
     */
    public Integer categoryId;
    public String sortType;
    public String sortOrder;
    public Integer priceLow;
    public Integer priceHigh;
    public Integer shopId;
    public Integer typeId;
    public Integer tagId;
    public Integer specId;
    public String tagName;
    public String specName;

    /**
     * Page number of the most recent load-more request, starting at 1; it is set back to 1 only
     * after a refresh succeeds.
     */
    public int pageIndex = 1;
    /**
     * Last page number reported by the most recent successful response; load-more asks for another
     * page only while pageIndex is below it.
     */
    public int lastPage = 1;

    public boolean autoRefresh = true;

    public MedicalGoodsFragment() {
    }

    public MedicalGoodsFragment(Integer goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_medical_goods, container, false);
        // Binding has to happen before initAdapter, which uses refreshLayout and recyclerView at
        // once.
        ButterKnife.bind(this, root);
        initAdapter();
        loaded = true;
        // A keyword set through setKeyword before the view is created takes priority; the saved
        // keyword is used only while the field is still null.
        if (keyword == null && savedInstanceState != null) {
            keyword = savedInstanceState.getString("keyword");
        }
        loadGoods(true);

        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the keyword survives recreation; sort and filter fields are not saved here.
        outState.putString("keyword", keyword);
    }

    @Override
    public void initAdapter() {

        // Load-more is turned on here; whether it may continue is later controlled by
        // finishLoadMore and finishLoadMoreWithNoMoreData in loadGoods.
        refreshLayout.setRefreshContent(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        goodsList = new ArrayList<>();

        adapter = new MedicalAllGoodsAdapter(R.layout.item_all_medical_goods, goodsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter position is used directly as an index into goodsList, so the list
                // must stay in step with what the adapter shows.
                GoodsBean.DataBean goods = goodsList.get(position);
                NavigationHelper.openGoodsDetail(goods.getId());
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                loadGoods(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pageIndex 1 and lastPage 3 the index becomes 2 and page 2 is
                // appended; once pageIndex equals lastPage no request is made.
                if (pageIndex < lastPage) {
                    pageIndex++;
                    loadGoods(false);
                }
            }
        });
    }

    /**
     * Requests a page of goods; a refresh asks for the first page and replaces the list,
     * otherwise the current page is appended.
     */
    public void loadGoods(final boolean isRefresh) {

        // Clears an earlier "no more data" state so load-more works again after a refresh.
        if (isRefresh) {
            refreshLayout.resetNoMoreData();
        }

        // A refresh always asks for page 1 whatever pageIndex holds; the request is composed with
        // the fragment's lifecycle binding through provider.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(isRefresh ? 1 : pageIndex, null, keyword, categoryId, sortType, sortOrder, goodsType, priceLow, priceHigh, shopId, typeId, tagId, specId, tagName, specName, null, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsBean>() {
            @Override
            public void onHandleSuccess(GoodsBean goodData, String msg) {

                // Refresh is finished on every success, including a load-more success, which has
                // no refresh running.
                refreshLayout.finishRefresh();

                if (isRefresh) {
                    // The old list is cleared only once the new first page has arrived, so a
                    // failed refresh leaves the earlier items on screen.
                    pageIndex = 1;
                    goodsList.clear();
                }


                List<GoodsBean.DataBean> moreList = goodData.getData();
                goodsList.addAll(moreList);
                adapter.notifyDataSetChanged();
                // lastPage is read from each response, so a change in the total number of pages is
                // picked up on the next load.
                lastPage = goodData.getLast_page();

                // For example, with lastPage 3 the append of page 3 makes pageIndex equal to 3 and
                // load-more is closed; a first page whose last page is 1 closes it at once.
                if (pageIndex == lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();

                } else {
                    refreshLayout.finishLoadMore();
                }

                // The empty view is set only when the whole list is empty, not when a single
                // appended page is empty.
                if (goodsList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_goods);
                }
            }

            @Override
            public void onError(int status, String message) {
                refreshLayout.finishRefresh();
                // Undoes the increment made in onLoadMore, so the same page is asked for again
                // next time; for example, pageIndex 2 goes back to 1.
                if (!isRefresh) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }

            }
        });

    }


    /**
     * Stores the keyword only; the list is not reloaded until loadGoods is called.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the category and sort settings for the next loadGoods call without triggering one.
     */
    public void setSort(Integer categoryId, String sortType, String sortOrder) {
        this.categoryId = categoryId;
        this.sortType = sortType;
        this.sortOrder = sortOrder;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Stores the filter values for the next loadGoods call; nothing is requested here.
     */
    public void setFilters(Integer priceLow, Integer priceHigh, Integer shopId, Integer typeId, Integer tagId, Integer specId, String tagName, String specName) {
        this.priceLow = priceLow;
        this.priceHigh = priceHigh;
        this.shopId = shopId;
        this.shopId = shopId;
        this.typeId = typeId;
        this.tagId = tagId;
        this.specId = specId;
        this.tagName = tagName;
        this.specName = specName;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public String getKeyword() {
        return keyword;
    }
}
