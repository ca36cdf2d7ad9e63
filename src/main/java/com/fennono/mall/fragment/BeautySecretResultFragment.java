/*
 * Shows paged search results for beauty secrets that match a keyword, and starts loading page 1
 * every time its view is created. onCreateView binds the view, then initAdapter builds an empty
 * list, an adapter over it and the handlers. After that, requestData fetches the current page
 * through searchList and appends the results. The load-more handler raises page and calls
 * requestData again, and lastPage from each response decides whether more pages exist. The keyword
 * stays null unless the String constructor was used.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BeautySecretResultAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

public class BeautySecretResultFragment extends BaseFragment {
    @BindView(R.id.rv_beauty_secret)
    public RecyclerView rvBeautySecret;
    public Integer categoryId = null;
    public String keyword;
    public int page = 1;
    public int lastPage;

    public ArrayList<SearchResultBean.DataBean> dataList;
    public BeautySecretResultAdapter adapter;

    public boolean isFirstLoad = true;

    public BeautySecretResultFragment() {
        super();
    }

    public BeautySecretResultFragment(int categoryId) {
        super();
        this.categoryId = categoryId;
    }

    public BeautySecretResultFragment(String keyword) {
        super();
        this.keyword = keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty_secret, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        isFirstLoad = true;
        // Page is reset because initAdapter has just replaced the list with an empty one, so a
        // recreated view refetches from the first page instead of appending later pages to
        // nothing.
        page = 1;
        requestData();
        return view;
    }


    private void requestData() {
        // 类型4：按关键字搜索美容秘诀
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .searchList(4,keyword,page)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<SearchResultBean>() {
            @Override
            public void onHandleSuccess(SearchResultBean data, String message) {
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                // Recorded after the adapter update but before the comparison below. The load-more
                // listener reads it as well.
                lastPage = data.getLast_page();
                // For example, page 1 of lastPage 4 keeps load-more active, while page 4 of 4 ends
                // it with loadMoreEnd(true).
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // Uses the no-goods layout, and only when every page loaded so far has returned
                // nothing.
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_goods);

                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the increment from onLoadMore so that the failed page is requested
                // again on the next load-more, and page never goes below 1.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }

        });
    }


    @Override
    public void initAdapter() {
        // The adapter shares this list, so the appends in requestData show up after
        // notifyDataSetChanged.
        dataList = new ArrayList<>();

        adapter = new BeautySecretResultAdapter(R.layout.item_beauty_secret, dataList, getContext());
        rvBeautySecret.setAdapter(adapter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvBeautySecret.getLayoutManager();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Guards against requesting past the last page, and also against any request
                // before the first response has set lastPage.
                if (page < lastPage) {
                    page++;
                    requestData();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //美容秘诀跳转
                ARouter.getInstance()
                        .build("/mylike_mall/BeautySecretDetailActivity")
                        .withInt("id", dataList.get(position).getId())
                        .navigation();
            }
        });
    }
}
