/*
 * Fills two lists from one paged request: the rooms live now go into a RecyclerView that sits in
 * the history list's header, and past lives are appended page by page. onCreate inflates the
 * header, initAdapter wires both adapters and the load-more listener, and loadLives fetches the
 * current page. A successful load replaces the live-now list only on page 1, appends that page's
 * history and sets lastPage. Load-more moves page forward only while it is below lastPage. A
 * failed load moves page back one step so the next load-more asks for the same page again.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LiveListBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.LiveHistoryAdapter;
import com.fennono.mall.adapter.LiveNowAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

/**
 * Live list: the rooms live now (a header above the list; a tap enters the room) and the past lives,
 * page by page (a tap opens the replay).
 */
@Route(path = "/mylike_mall/LiveListActivity")
public class LiveListActivity extends BaseActivity {
    public RecyclerView rvHistory;
    public RecyclerView rvNow;
    public View header;
    public LiveNowAdapter nowAdapter;
    public LiveHistoryAdapter historyAdapter;
    /**
     * 1-based number of the history page last requested; it goes up before a request and back down
     * when that request fails.
     */
    public int page = 1;
    /**
     * Stays 0 until a response carries history, so before that page < lastPage is false and
     * load-more sends nothing.
     */
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        ((TextView) findViewById(R.id.tv_title)).setText("直播");
        rvHistory = findViewById(R.id.rv_history);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // Inflated with rvHistory as the parent but not attached, so it gets RecyclerView layout
        // params and the adapter can add it as a header.
        header = getLayoutInflater().inflate(R.layout.header_live_list, rvHistory, false);
        // rv_now is inside the header, not the activity layout, so it is looked up in the header.
        rvNow = header.findViewById(R.id.rv_now);
        // Must run before loadLives, whose callbacks write to nowAdapter and historyAdapter.
        initAdapter();
        loadLives();
    }

    @Override
    public void initAdapter() {
        nowAdapter = new LiveNowAdapter(R.layout.item_live_now, new ArrayList<>());
        rvNow.setAdapter(nowAdapter);
        nowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/live_room/LivePortraitActivity")
                        .withInt("id", nowAdapter.getItem(position).getId())
                        .navigation();
            }
        });

        historyAdapter = new LiveHistoryAdapter(R.layout.item_live_history, new ArrayList<>());
        // Added before setAdapter so the live-now list scrolls together with the history rows
        // below it.
        historyAdapter.addHeaderView(header);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/live_room/LiveHistoryActivity")
                        .withInt("id", historyAdapter.getItem(position).getId())
                        .navigation();
            }
        });
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Guards against a request past the end; for example, with lastPage 3 a load-more
                // at page 3 does nothing.
                if (page < lastPage) {
                    page++;
                    loadLives();
                }
            }
        });
    }

    private void loadLives() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveList(page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveListBean>() {
                    @Override
                    public void onHandleSuccess(LiveListBean data, String errMsg) {
                        // The rooms live now come with every page; the first page's list is shown.
                        if (page == 1) {
                            // setList replaces the list, so reloading page 1 does not duplicate
                            // the live rooms; an empty list hides the whole header.
                            nowAdapter.setList(data.getLive());
                            header.setVisibility(nowAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                        }
                        // With no history object, lastPage keeps its previous value and nothing is
                        // appended.
                        LiveListBean.HistoryLiveBean history = data.getHistory_live();
                        if (history != null) {
                            lastPage = history.getLast_page();
                            if (history.getData() != null) {
                                historyAdapter.addData(history.getData());
                            }
                        }
                        // For example, with lastPage 3, pages 1 and 2 end in loadMoreComplete and
                        // page 3 ends in loadMoreEnd(true), which hides the end footer.
                        if (page < lastPage) {
                            historyAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            historyAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // If page 2 fails, page returns to 1 and the next load-more asks for 2
                        // again; a failed first page has nothing to roll back.
                        if (page > 1) {
                            page--;
                        }
                        historyAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // iv_back is the only view that has this activity as its click listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
