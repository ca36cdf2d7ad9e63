/*
 * Pages through the member's appointments. page holds the page most recently requested and
 * lastPage the count the server reported, and the load-more module asks for the next page until
 * the two meet. loadAppointments(true) resets to page 1 and replaces the list; onCreate and a
 * successful cancel both use it. loadAppointments(false) appends, and a failed append rolls page
 * back so the same page is requested again on the next load-more.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyAppointmentBean;
import com.elvidex.base.dialog.CommonDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyAppointmentAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

/**
 * My appointments, page by page. An appointment still in progress can be cancelled (after a
 * confirmation); the list is then reloaded so the row shows its new state.
 */
@Route(path = "/mylike_mall/MyAppointmentActivity")
public class MyAppointmentActivity extends BaseActivity {
    public RecyclerView rvAppointment;
    public MyAppointmentAdapter adapter;
    /**
     * The page most recently requested; a refresh sets it back to 1.
     */
    public int page = 1;
    /**
     * Zero until the first response arrives, so a load-more before then does nothing, because 1 <
     * 0 is false.
     */
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        ((TextView) findViewById(R.id.tv_title)).setText("我的预约");
        rvAppointment = findViewById(R.id.rv_appointment);
        findViewById(R.id.iv_back).setOnClickListener(this);
        initAdapter();
        loadAppointments(true);
    }

    @Override
    public void initAdapter() {
        adapter = new MyAppointmentAdapter(R.layout.item_my_appointment, new ArrayList<>());
        rvAppointment.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with lastPage 3, pages 2 and 3 are requested in turn, and once page is
                // 3 the check fails.
                if (page < lastPage) {
                    page++;
                    loadAppointments(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_cancel) {
                    // The id is read when the button is tapped, so the dialog cancels that
                    // appointment even if the list is reloaded before it is confirmed.
                    final int id = adapter.getItem(position).getId();
                    new CommonDialog.Builder(MyAppointmentActivity.this)
                            .setTitle("确定取消预约？")
                            .setCancelText("取消")
                            .setSureText("确定")
                            .setSureListener(new CommonDialog.DialogClickListener() {
                                @Override
                                public void onClick() {
                                    cancelAppointment(id);
                                }
                            }).build().show();
                }
            }
        });
    }

    private void loadAppointments(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyAppointments(page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MyAppointmentBean>() {
                    @Override
                    public void onHandleSuccess(MyAppointmentBean data, String errMsg) {
                        // Taken from every response, so a change in the total on the server is
                        // picked up.
                        lastPage = data.getLast_page();
                        if (refresh) {
                            adapter.setList(data.getData());
                        } else {
                            adapter.addData(data.getData());
                        }
                        // Example: when page 2 of 3 arrives, loading completes and another
                        // load-more is allowed; when page 3 of 3 arrives, loading is ended.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The size is checked against the whole adapter list, not this page, so
                        // only a completely empty result shows the empty layout.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // Only an append rolls back, because a refresh has already set page to 1.
                        if (!refresh) {
                            page--;
                        }
                        // Example: the request for page 3 fails, page drops back to 2, and the
                        // next load-more asks for page 3 again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void cancelAppointment(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().cancelProjectAppointment(id)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String errMsg) {
                        ToastUtils.showShort("已取消预约");
                        // Reloading from page 1 drops the pages loaded so far, so afterwards the
                        // list shows only the first page.
                        loadAppointments(true);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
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
