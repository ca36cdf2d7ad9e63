/*
 * Shows the diaries fetched by getDiaryBooks for the doctor id read in onCreate, one page per
 * request, and appends each page to the adapter. page and lastPage are shared between the
 * load-more listener and loadDiaries. The listener moves page forward only while it is below
 * lastPage, and a failed load moves it back. Tapping a diary routes to DiaryBookDetailActivity
 * with that item's book_id as "id".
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
import com.elvidex.base.bean.DiaryBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.HotDiaryContentAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

/**
 * The diaries of one doctor (getDiaryBooks by doctor_id), page by page; ExpertDetailActivity passes the
 * doctor's id as "id". A diary opens its diary book.
 */
@Route(path = "/mylike_mall/ExpertDiaryActivity")
public class ExpertDiaryActivity extends BaseActivity {
    public int expertId;
    public RecyclerView rvDiary;
    public HotDiaryContentAdapter adapter;
    /**
     * page is 1-based and is always the page most recently requested. lastPage comes from the last
     * successful response and is 0 before the first one.
     */
    public int page = 1;
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_diary);
        // When the extra is missing the id defaults to 0, and that 0 is still sent in the request.
        expertId = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("医生日记");
        rvDiary = findViewById(R.id.rv_diary);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The adapter has to exist before loadDiaries, because its success callback adds rows to
        // it.
        initAdapter();
        loadDiaries();
    }

    @Override
    public void initAdapter() {
        adapter = new HotDiaryContentAdapter(new ArrayList<>());
        rvDiary.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", adapter.getItem(position).getBook_id())
                        .navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With page 2 and lastPage 2 nothing is requested, so page never passes the last
                // page the server reported.
                if (page < lastPage) {
                    page++;
                    loadDiaries();
                }
            }
        });
    }

    private void loadDiaries() {
        // Only the doctor id and the page are passed; the other two filter arguments are left
        // null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBooks(null, expertId, null, page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<DiaryBean>() {
                    @Override
                    public void onHandleSuccess(DiaryBean data, String errMsg) {
                        lastPage = data.getLast_page();
                        if (data.getData() != null) {
                            adapter.addData(data.getData());
                        }
                        // With lastPage 3, pages 1 and 2 end with loadMoreComplete so more can be
                        // requested, and page 3 ends load-more with loadMoreEnd.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The empty view is set only when the adapter holds no rows at all, which
                        // in practice means the first page came back empty.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_diary);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // Stepping back lets the next load-more ask for the same page again. On
                        // page 1 the counter stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Marks the load-more footer as failed so another attempt can start from
                        // there.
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
