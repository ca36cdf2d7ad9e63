/*
 * Shows search results as a paged list. onCreateView binds the RecyclerView, builds the adapter
 * over dataList and requests page 1, and the adapter's load-more callback requests later pages
 * while page is below lastPage. Each response is appended to dataList, lastPage is taken from the
 * server, and the load-more footer is either ended or kept open; a failed load rolls page back.
 * Tapping an item opens a route with the whole loaded list and the tapped position.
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
import com.fennono.mall.adapter.SkinCareResultAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

public class SkinCareResultFragment extends BaseFragment {

    @BindView(R.id.rv_beauty_secret)
    RecyclerView rvBeautySecret;

    private SkinCareResultAdapter adapter;
    private ArrayList<SearchResultBean.DataBean> dataList;
    private String keyword;
    private Integer categoryId = null;
    /**
     * page is 1-based and holds the page last requested; lastPage stays 0 until the first response
     * arrives, so load-more does nothing before then.
     */
    private int page = 1;
    private int lastPage;

    /**
     * The platform recreates fragments through this public no-argument constructor.
     */
    public SkinCareResultFragment() {

    }

    public SkinCareResultFragment(int categoryId) {
        this.categoryId = categoryId;
    }

    public SkinCareResultFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skin_care_result, container, false);
        // Binding must come before initAdapter, which uses rvBeautySecret.
        ButterKnife.bind(this, view);
        initAdapter();
        loadData();
        return view;
    }

    private void loadData() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .searchList(5, keyword, page)
            .compose(provider.bindToLifecycle()), new LoginRedirectObserver<SearchResultBean>() {
            @Override
            public void onHandleSuccess(SearchResultBean searchResultBean, String msg) {
                dataList.addAll(searchResultBean.getData());
                adapter.notifyDataSetChanged();
                lastPage = searchResultBean.getLast_page();
                // With page 2 and lastPage 3 the footer is reset so the next scroll loads page 3;
                // at page 3, loadMoreEnd(true) stops loading and hides the footer.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_goods);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made in onLoadMore so a retry asks for the same page; page
                // 1 is never taken below 1.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new SkinCareResultAdapter(R.layout.item_skin_care, dataList);
        rvBeautySecret.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < lastPage) {
                    page++;
                    loadData();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/VideoActivity")
                              .withParcelableArrayList("list", dataList).withInt("position", position).withInt("type", 1).navigation();
            }
        });
    }
}
