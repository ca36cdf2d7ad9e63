/*
 * Shows a paged list of bargain records and loads more pages as the user scrolls. loadRecords
 * fetches the current page, appends its items to the shared records list the adapter displays, and
 * stores the last page number. The load-more listener uses that number to decide whether to
 * advance the page. Tapping a row routes to the goods screen with that record's id.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BargainRecordBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BargainRecordAdpater;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/BargainRecordActivity")
public class BargainRecordActivity extends BaseActivity {
    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;

    public int page = 1;
    /**
     * Starts at 0, so a load-more request before the first response arrives is ignored, because
     * page 1 is not below 0.
     */
    public int lastPage;
    public List<BargainRecordBean.DataBean> records = new ArrayList<>();
    public BargainRecordAdpater adapter;

    private void loadRecords() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBargainRecords(page)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BargainRecordBean>() {
            @Override
            public void onHandleSuccess(BargainRecordBean result, String msg) {
                // Appends rather than replaces, so rows from earlier pages stay in the list.
                records.addAll(result.getData());
                adapter.notifyDataSetChanged();
                lastPage = result.getLast_page();
                // For example, with last_page 3, loading page 3 ends load-more for good, while
                // pages 1 and 2 leave it ready for another request.
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made by onLoadMore, so the next load-more retries the same
                // page; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new BargainRecordAdpater(R.layout.item_bargain_record, records);
        rvRecord.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < lastPage) {
                    page++;
                    loadRecords();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/BargainGoodsActivity")
                        .withInt("id", records.get(position).getId())
                        .navigation();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_record);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind so rvRecord is set, and precede loadRecords because the
        // response callbacks use adapter.
        initAdapter();
        loadRecords();
    }
}
