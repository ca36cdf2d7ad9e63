/*
 * Shows a paged list of activity messages as a router destination, with the page title taken from
 * the "string" extra. onCreate binds views, sets the title, builds the adapter and requests page
 * 1. Reaching the end of the list requests the next page while currentPage is below lastPage. Each
 * response appends to dataList, the list the adapter renders, and updates lastPage from the
 * server. Tapping a row passes that item's turn type, value, tag and name to NavigationHelper.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ActivityMessageBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.WelfareAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/WelfareCenterActivity")
public class WelfareCenterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @Autowired(name = "string")
    public String title;
    @BindView(R.id.rv)
    public RecyclerView rv;


    /**
     * This is the same list object handed to the adapter, so rows appear by appending here and
     * calling notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    public List<ActivityMessageBean.DataBean> dataList;
    public WelfareAdapter adapter;
    /**
     * Starts at 1 so no load-more request fires until the first response reports the real last
     * page; currentPage is the page most recently requested.
     */
    public int lastPage = 1;
    public int currentPage = 1;

    @Override
    public void initAdapter() {
        // Must run after ButterKnife.bind, because rv is used here.
        dataList = new ArrayList<>();
        adapter = new WelfareAdapter(R.layout.item_werlfare, dataList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes dataList directly, the list the adapter renders.
                ActivityMessageBean.DataBean dataBean = dataList.get(position);
                NavigationHelper.navigateByType(
                        dataBean.getTurn_type(),
                        dataBean.getValue(),
                        dataBean.getTag(),
                        dataBean.getName()
                );
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 reports last_page 3, so scrolling requests page 2 and then page
                // 3; at 3 the guard stops further requests.
                if (currentPage < lastPage) {
                    currentPage++;
                    loadData();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_center);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        initAdapter();
        // Requests page 1, because currentPage starts at 1.
        loadData();
    }

    private void loadData() {
        // Composed with lifecycleProvider.bindToLifecycle(), so the request stream ends with the
        // activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getActivityMessages(currentPage)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<ActivityMessageBean>() {
            @Override
            public void onHandleSuccess(ActivityMessageBean t, String msg) {
                // Appends rather than replaces, so pages accumulate; a page fetched twice would
                // add its rows twice.
                dataList.addAll(t.getData());
                adapter.notifyDataSetChanged();
                // Refreshed on every response, so a changed page count from the server governs the
                // next load-more check.
                lastPage = t.getLast_page();
                // Example: on page 3 of 3, loadMoreEnd(true) stops paging and hides the end
                // footer; on page 1 of 3, loadMoreComplete re-arms load-more.
                if(currentPage == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // The list is empty only when every response so far returned no items, so the
                // no-data layout appears just in that case.
                if(dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Rolls back the page number so the next load-more retries the failed page; for
                // example, a failed page 2 resets currentPage to 1, while a failed page 1 stays at
                // 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }


    /**
     * Bound only to iv_back and takes no view argument, since there is a single button to handle.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
