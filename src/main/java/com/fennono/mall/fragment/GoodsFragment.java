/*
 * Shows goods filtered by id in a two-column staggered grid inside a SmartRefreshLayout, and opens
 * a goods detail screen on tap. onCreateView first reads id from the arguments, then binds the
 * views, builds the adapter and calls loadGoods(true), which restarts at page 1 and replaces the
 * list when the response arrives. Load-more advances page and calls loadGoods(false), which
 * appends. page and lastPage are shared between the load-more listener and loadGoods' handlers,
 * and a failed append request steps page back.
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
import com.fennono.mall.adapter.MedicalGoodsAdpater;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public int page = 1;
    public int lastPage = 1;
    public List<GoodsBean.DataBean> goodsList;
    public MedicalGoodsAdpater adapter;
    /**
     * Stays null when built with the no-arg constructor and no arguments, and is then passed to
     * getGoodsList as null.
     */
    public Integer id;

    public GoodsFragment() {
    }

    @Override
    public void initAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        refreshLayout.setRefreshContent(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        goodsList = new ArrayList<>();
        adapter = new MedicalGoodsAdpater(R.layout.item_medical_goods, goodsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes goodsList, and the detail screen is opened for that item's id.
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Only requests while page is below the server's last page. With lastPage 2,
                // load-more asks for page 2 once and then does nothing.
                if (page < lastPage) {
                    page++;
                    loadGoods(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The arguments take precedence over the field. getSerializable gives null when no id
            // was stored, so id can still be null after this line.
            id = (Integer) getArguments().getSerializable("id");
        }
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        loadGoods(true);
        return view;
    }

    /**
     * Adds nothing beyond the superclass, so the list is not reloaded when the fragment is shown
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public GoodsFragment(Integer id) {
        this.id = id;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putSerializable("id", id);
        setArguments(arguments);
    }

    private void loadGoods(final boolean ifRefresh) {
        // A refresh restarts at page 1. The list itself is cleared only when the response arrives,
        // so the old rows stay on screen until then.
        if (ifRefresh) {
            page = 1;
        }
        // Apart from page, id is the only filter passed; every other argument is null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(page, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null).compose(provider.bindToLifecycle()), new LoginRedirectObserver<GoodsBean>() {
            @Override
            public void onHandleSuccess(GoodsBean bean, String msg) {
                if (ifRefresh) {
                    goodsList.clear();
                }
                List<GoodsBean.DataBean> data = bean.getData();
                goodsList.addAll(data);
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();
                // With last_page 3, reaching page 3 switches the footer to no-more-data; at pages
                // 1 and 2 the layout only finishes the current load.
                if (page == lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            // A failed next page is given back, so the next load asks for it again.
            @Override
            public void onError(int code, String msg) {
                // A failed refresh leaves page at 1, and only an appending request is rolled back;
                // for example, a failed page 3 returns page to 2.
                if (!ifRefresh) {
                    page--;
                }
                refreshLayout.finishLoadMore();
            }
        });
    }
}
