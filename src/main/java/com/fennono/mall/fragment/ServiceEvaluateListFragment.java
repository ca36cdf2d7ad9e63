/*
 * Shows a paged list of treatments in one evaluation state, leaving the row adapter and the click
 * action to subclasses through newAdapter and onRowClick. onCreateView builds the adapter around
 * the shared items list and loads page 1. The adapter's load-more callback advances page and
 * appends, and an EvaluateRefreshEvent, delivered on the main thread, reloads from page 1. items,
 * adapter and page are shared by all these paths.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateRefreshEvent;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务评价: the treatments of one evaluation state, page by page; an EvaluateRefreshEvent reloads the list.
 * ServiceNotEvaluateFragment and ServiceHaveEvaluateFragment give the state, the rows' adapter and what a row opens.
 */
public abstract class ServiceEvaluateListFragment extends BaseFragment {

    /** is_evaluate of the rows listed: 0 not evaluated yet, 1 evaluated */
    private final int isEvaluate;

    public RecyclerView recyclerView;
    public BaseQuickAdapter<ServiceEvaluateBean.DataBean, BaseViewHolder> adapter;
    public List<ServiceEvaluateBean.DataBean> items;
    public int page = 1;

    /**
     * Subclasses fix the state here, and it is sent unchanged with every page request.
     */
    protected ServiceEvaluateListFragment(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    protected abstract BaseQuickAdapter<ServiceEvaluateBean.DataBean, BaseViewHolder> newAdapter(List<ServiceEvaluateBean.DataBean> items);

    protected abstract void onRowClick(ServiceEvaluateBean.DataBean item);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so refresh events are received for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(EvaluateRefreshEvent event) {
        // Events can arrive before onCreateView has built the adapter and items; loading then
        // would touch null fields, and the first load happens in onCreateView anyway.
        if (adapter != null) {
            loadPage(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_evaluate_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        initAdapter();
        loadPage(true);
        return view;
    }

    @Override
    public void initAdapter() {
        // The adapter is created around this same list, which loadPage mutates before calling
        // notifyDataSetChanged, so the rows follow items.
        items = new ArrayList<>();
        adapter = newAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request; if it fails, onError steps it back so the
                // next scroll retries the same page, e.g. 3 becomes 4, a failure returns it to 3,
                // and the next attempt asks for 4 again.
                page++;
                loadPage(false);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // position indexes items directly, which matches because the adapter shows this
                // list.
                onRowClick(items.get(position));
            }
        });
    }

    /**
     * With reset, page 1 replaces the list; otherwise the current page is appended. A page with no
     * rows ends loading more.
     */
    private void loadPage(boolean reset) {
        // A reset always asks for page 1, e.g. after scrolling to page 5 a refresh event requests
        // page 1 again.
        if (reset) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getServiceEvaluations(isEvaluate, 0, page)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<ServiceEvaluateBean>() {
            @Override
            public void onHandleSuccess(ServiceEvaluateBean data, String msg) {
                // Clearing waits for a successful response, so a failed reload keeps the old rows
                // on screen.
                if (reset) {
                    items.clear();
                }
                List<ServiceEvaluateBean.DataBean> pageItems = data == null ? null : data.getData();
                if (pageItems != null) {
                    items.addAll(pageItems);
                }
                adapter.notifyDataSetChanged();
                // A null response, null data or an empty page each end load-more; a non-empty page
                // lets the next scroll request the following page.
                if (pageItems == null || pageItems.isEmpty()) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                if (items.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only an append moved page forward, so only that case is undone; a reset already
                // sits at 1.
                if (!reset) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
