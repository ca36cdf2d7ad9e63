/*
 * Shows goods search results for keyword in a RecyclerView, loads further pages through the
 * adapter's load-more module, and opens the goods detail screen on tap. onCreateView binds the
 * view, builds the adapter, resets page to 1 and requests the first page. That request passes 1 as
 * searchList's first argument, where the diary search passes 2. page and lastPage are shared
 * between the load-more listener and loadResults' handlers.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsResultAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;

public class GoodsResultFragment extends BaseFragment {

    @BindView(R.id.rv_beauty_secret)
    public RecyclerView rvBeautySecret;
    public Integer id = null;
    public int page = 1;
    /**
     * lastPage starts at 0, so load-more asks for nothing until a response has set it.
     */
    public int lastPage;
    public boolean firstLoad = true;
    public ArrayList<SearchResultBean.DataBean> resultList;

    public GoodsResultAdapter adapter;
    public String keyword;

    public GoodsResultFragment() {
    }

    /**
     * keyword is sent to searchList unchanged, so with the no-arg or int constructor the request
     * carries null.
     */
    public GoodsResultFragment(String keyword) {
        this.keyword = keyword;
    }

    public GoodsResultFragment(int id) {
        this.id = id;
    }

    @Override
    public void initAdapter() {
        resultList = new ArrayList<>();
        adapter = new GoodsResultAdapter(R.layout.item_all_medical_goods, resultList);
        rvBeautySecret.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page advances only while it is below the server's last page. With lastPage 2,
                // load-more requests page 2 once.
                if (page < lastPage) {
                    page++;
                    loadResults();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes resultList, and the goods detail screen is opened for that
                // item's id.
                NavigationHelper.openGoodsDetail(resultList.get(position).getId());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty_secret, container, false);
        ButterKnife.bind(this, view);

        initAdapter();
        // page is reset because initAdapter has just built an empty resultList.
        page = 1;
        firstLoad = true;
        loadResults();
        return view;
    }

    private void loadResults() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().searchList(1, keyword, page).compose(provider.bindToLifecycle()), new LoginRedirectObserver< SearchResultBean>() {
            @Override
            public void onHandleSuccess(SearchResultBean bean, String msg) {
                resultList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();
                // Below the last page, the footer is reset for the next load; at or past it, the
                // footer goes to its end state.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }

                // The empty view is set only when no results have come back on any page.
                if (resultList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_goods);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // A failed page marks the footer as failed, and page steps back so the retry asks
                // for the same page.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
