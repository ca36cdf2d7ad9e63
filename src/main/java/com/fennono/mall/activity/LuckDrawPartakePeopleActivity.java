/*
 * Lists the people who joined one lucky draw, one page per request, appending each page to
 * dataList, which backs the adapter. onCreate reads the draw id, builds the adapter and loads page
 * 1. Load-more moves page forward only while it is below lastPage. A failed request moves page
 * back so the same page is asked for again. The empty view is set only when a successful load
 * leaves the list with no rows.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LuckAllPeopleBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.LuckAllPeopleAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Everyone who joined a lucky draw (avatar and nickname), page by page. LuckDrawFragment passes the
 * draw's id as "id".
 */
@Route(path = "/mylike_mall/LuckDrawPartakePeopleActivity")
public class LuckDrawPartakePeopleActivity extends BaseActivity {
    /**
     * 0 when the intent has no "id" extra; it is sent to getLuckAllPeople as it is.
     */
    public int luckDrawId;
    /**
     * 1-based page last requested; it goes up before a load-more request and back down on failure.
     */
    public int page = 1;
    /**
     * 0 until the first response, so load-more sends nothing before page 1 has arrived.
     */
    public int lastPage;
    /**
     * Passed to the adapter, and the empty check in loadPeople reads this list rather than the
     * adapter.
     */
    public List<LuckAllPeopleBean.DataBean> dataList = new ArrayList<>();
    public LuckAllPeopleAdapter adapter;
    public RecyclerView rvPeople;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw_partake_people);
        luckDrawId = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("参与用户");
        rvPeople = findViewById(R.id.rv_people);
        findViewById(R.id.iv_back).setOnClickListener(this);
        initAdapter();
        loadPeople();
    }

    @Override
    public void initAdapter() {
        adapter = new LuckAllPeopleAdapter(R.layout.item_luck_people, dataList);
        rvPeople.setAdapter(adapter);
        // For example, with lastPage 4 the listener requests pages 2, 3 and 4, and at page 4 it
        // does nothing more.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < lastPage) {
                    page++;
                    loadPeople();
                }
            }
        });
    }

    private void loadPeople() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLuckAllPeople(luckDrawId, page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LuckAllPeopleBean>() {
                    @Override
                    public void onHandleSuccess(LuckAllPeopleBean data, String errMsg) {
                        // Taken from every response, so a change in the total page count is picked
                        // up on the next page.
                        lastPage = data.getLast_page();
                        if (data.getData() != null) {
                            adapter.addData(data.getData());
                        }
                        // The last page ends with loadMoreEnd(true), which hides the footer
                        // instead of showing it.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // Checked after the rows are appended, so the empty view appears only when
                        // no page has returned anyone.
                        if (dataList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // A failed page 3 puts page back to 2, so the next load-more retries 3;
                        // page 1 never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
