/*
 * Shows a paged list of points records, appending each page fetched from the server to dataList
 * and then telling the adapter to redraw. onCreate requests page 1. The adapter's load-more
 * callback advances pageNum for as long as lastPage, taken from each response, shows that more
 * pages exist. The list is never cleared, so each response only adds rows.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MbRecordBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MbRecordAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

@Route(path = "/mylike_mall/MbGetActivity")
public class MbGetActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;
    /**
     * pageNum is the page last requested. lastPage starts at 1, so load-more fetches nothing until
     * a response reports more pages.
     */
    public int pageNum = 1, lastPage = 1;
    public ArrayList<MbRecordBean.DataBean> dataList;
    public MbRecordAdapter recordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb_get);
        ButterKnife.bind(this);
        tvTitle.setText("积分明细");
        initAdapter();
        loadRecords();
    }

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        recordAdapter = new MbRecordAdapter(R.layout.item_mb_get, dataList);
        rvRecord.setAdapter(recordAdapter);

        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with lastPage 3, pageNum goes from 1 to 2 to 3, and the response
                // for page 3 ends loading.
                if (pageNum < lastPage) {
                    pageNum++;
                    loadRecords();
                }
            }
        });
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void loadRecords() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getMbRecordList(pageNum).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MbRecordBean>() {
                    @Override
                    public void onHandleSuccess(MbRecordBean data, String msg) {
                        // Each response overwrites lastPage, so the server's latest count decides
                        // whether load-more stays active.
                        lastPage = data.getLast_page();
                        dataList.addAll(data.getData());
                        recordAdapter.notifyDataSetChanged();
                        if (pageNum < lastPage) {
                            recordAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            recordAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // Because rows are never removed, the empty view appears only when no
                        // response so far has brought any rows.
                        if (dataList.size() == 0) {
                            recordAdapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // A failed load-more steps back so the next attempt fetches that page
                        // again; a failed first load keeps pageNum at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        recordAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Bound to the back icon; closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
