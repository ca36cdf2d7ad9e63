/*
 * Shows the clock-in history as a list that grows one server page at a time. The load-more
 * listener and the response handler share page and lastPage: the listener advances page before
 * requesting, and the handler records lastPage from each response and appends its records. A
 * failed request moves page back, so the same page is asked for again.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BodySignHistoryBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BodySignAdpater;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡记录: the slimming clock-ins (opened from BodyActivity), page by page up to last_page.
 */
@Route(path = "/mylike_mall/BodySignRecordActivity")
public class BodySignRecordActivity extends BaseActivity {

    public TextView tvTitle;
    public RecyclerView recyclerView;

    /**
     * Pages count from 1, and page always names the page last requested.
     */
    public int page = 1;
    /**
     * Stays zero until the first response, so a load-more before then finds page 1 not below it
     * and ends the list.
     */
    public int lastPage;
    public List<BodySignHistoryBean.DataBean> records;
    public BodySignAdpater adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_sign_record);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText("打卡记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        initAdapter();
        loadRecords();
    }

    @Override
    protected void initAdapter() {
        records = new ArrayList<>();
        adapter = new BodySignAdpater(R.layout.item_body_sign, records);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with lastPage 3: on page 2 the next load asks for page 3, and on
                // page 3 the footer ends without a request.
                if (page < lastPage) {
                    page++;
                    loadRecords();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        });
    }

    /**
     * Appends the current page; the footer ends on the last page.
     */
    private void loadRecords() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBodySignHistory(page)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BodySignHistoryBean>() {
            @Override
            public void onHandleSuccess(BodySignHistoryBean data, String msg) {
                lastPage = data.getLast_page();
                if (data.getData() != null) {
                    records.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
                // Uses the same test as the listener, so the footer shows its end as soon as the
                // last page has arrived.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The empty view is set only when even the first page brought nothing.
                if (records.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the increment: a failed page 2 sets page back to 1 and the next
                // load-more asks for 2 again, while page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                // Marks the footer as failed so that loading more can be tried again.
                adapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(msg);
            }
        });
    }
}
