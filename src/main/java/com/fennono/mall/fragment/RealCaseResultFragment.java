/*
 * Pages through search results for a keyword and shows them as real cases. Each request passes a
 * fixed first argument of 3, the keyword, and the current page. onCreateView resets page to 1,
 * builds a fresh list and adapter, and then requests page 1. Load-more increments page and fetches
 * again. A success appends items, records the last page, marks the list complete or ended, and
 * shows an empty view if nothing was found. A failure steps page back. Tapping a result opens the
 * case detail screen with that result's id.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RealCaseResultAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class RealCaseResultFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Set only by the one-argument constructor and kept only in this field. It is sent unchanged
     * with every search request.
     */
    public String keyword;
    public RealCaseResultAdapter adapter;
    public int page = 1;
    public int lastPage;
    /**
     * Created in initAdapter and shared with the adapter, which shows exactly this list.
     */
    public List<SearchResultBean.DataBean> data;

    public RealCaseResultFragment() {
    }

    public RealCaseResultFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses fragment_real_case, whose recycler_view id is the one the binding looks up.
        View view = inflater.inflate(R.layout.fragment_real_case, container, false);
        ButterKnife.bind(this, view);
        // The instance can outlive its view, so paging starts again at 1, matching the fresh list
        // built next.
        page = 1;
        initAdapter();
        fetchResults();
        return view;
    }

    private void fetchResults() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().searchList(3, keyword, page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<SearchResultBean>() {
                    @Override
                    public void onHandleSuccess(SearchResultBean searchResultBean, String message) {
                        data.addAll(searchResultBean.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = searchResultBean.getLast_page();
                        // A result of 2 pages with page 1 calls loadMoreComplete. Page 2 of 2
                        // calls loadMoreEnd.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // Checked after appending, so the empty view appears only when no page has
                        // produced any results.
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_goods);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Restores the page that failed to load, so the next load-more requests it
                        // again. Page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    public void initAdapter() {
        data = new ArrayList<>();
        adapter = new RealCaseResultAdapter(R.layout.item_real_case, data);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is not compared with lastPage here. After loadMoreEnd, paging stops through
                // the adapter's load-more state.
                page++;
                fetchResults();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position maps directly into data, because data is the list the
                // adapter renders.
                ARouter.getInstance().build("/mylike_mall/RealCaseDetailActivity")
                        .withInt("id", data.get(position).getId())
                        .navigation();
            }
        });
    }
}
