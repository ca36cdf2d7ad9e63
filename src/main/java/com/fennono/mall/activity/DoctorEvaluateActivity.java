/*
 * Shows a paged list of doctor evaluations for the healthArchives value passed in through routing.
 * onCreate binds the views, sets the title, attaches an adapter over an empty list and requests
 * page 1. Each successful response appends its rows and records last_page, and reaching the end of
 * the list requests the next page while page is below lastPage. A failed load-more rolls page back
 * so the same page is fetched again next time.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DoctorEvaluateListBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DoctorEvaluateAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生评价列表
 */
@Route(path = "/mylike_mall/DoctorEvaluateActivity")
public class DoctorEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Injected from the "string" extra and sent as the second request argument on every page
     * fetch.
     */
    @Autowired(name = "string")
    public String healthArchives;

    /**
     * Page of the most recent request, counting from 1. lastPage stays 0 until the first response
     * arrives, so load-more cannot fetch anything before then.
     */
    public int page = 1;
    public int lastPage;

    public List<DoctorEvaluateListBean.DataBean> doctorList;
    public DoctorEvaluateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_evaluate);
        ButterKnife.bind(this);
        tvTitle.setText("医生评价列表");

        initAdapter();
        fetchEvaluates();
    }

    @Override
    public void initAdapter() {
        doctorList = new ArrayList<>();
        adapter = new DoctorEvaluateAdapter(R.layout.item_doctor_evaluate, doctorList);
        recyclerView.setAdapter(adapter);
        // With lastPage 3, two load-more events fetch pages 2 and 3; at page 3 the check fails and
        // nothing further is requested.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (page < lastPage) {
                page++;
                fetchEvaluates();
            }
        });
    }

    private void fetchEvaluates() {
        // bindToLifecycle disposes the request with the activity's lifecycle, so a late response
        // does not touch an adapter that is gone.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getDoctorEvaluateList(1, healthArchives, page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<DoctorEvaluateListBean>() {

                    @Override
                    public void onHandleSuccess(DoctorEvaluateListBean bean, String message) {
                        lastPage = bean.getLast_page();
                        doctorList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        // loadMoreComplete lets further load-more events fire, while
                        // loadMoreEnd(true) stops them and hides the end footer.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The empty view is shown only when nothing at all has loaded, so an empty
                        // later page leaves the existing rows visible.
                        if (doctorList.size() == 0) { //空页面
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // page was already incremented before a load-more request, so stepping
                        // back lets the next attempt retry that page; a failed first page stays at
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
