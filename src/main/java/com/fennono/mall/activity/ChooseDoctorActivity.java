/*
 * Shows a paged list of doctors from the expert-list API, lets the user pick one, and returns the
 * picked doctor to the caller. onCreate binds the views, builds the adapter and list, then loads
 * page 1. The load-more listener moves page forward and calls fetchDoctors again, and each
 * response is added to the same list. Row taps store the chosen position in the adapter, and the
 * tv_new click reads that position to build the result.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpertListBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ChooseDoctorAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

@Route(path = "/mylike_mall/ChooseDoctorActivity")
public class ChooseDoctorActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.rv_doctor)
    public RecyclerView rvDoctor;

    /**
     * page is the page in flight or last loaded. lastPage starts at 1, so load-more stays closed until a
     * response reports the real page count.
     */
    public int page = 1;
    public int lastPage = 1;
    public ArrayList<ExpertListBean.DataBean> doctors;
    public ChooseDoctorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_doctor);
        ButterKnife.bind(this);

        // The adapter and list must exist before the first request, because the response callbacks
        // write into both.
        initAdapter();

        fetchDoctors();
    }

    /**
     * Requests the current page with both filters null; the call is bound to the activity
     * lifecycle through lifecycleProvider, so a late response does not reach a closed screen.
     */
    private void fetchDoctors() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpertList(null, null, page)
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<ExpertListBean>() {
                    @Override
                    public void onHandleSuccess(ExpertListBean expertListBean, String msg) {
                        // Pages are only appended, never cleared, so the list keeps page 1, then
                        // page 2, and so on.
                        doctors.addAll(expertListBean.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = expertListBean.getLast_page();
                        // With last_page 3, pages 1 and 2 end in loadMoreComplete, and page 3 ends
                        // in loadMoreEnd, which stops further load-more.
                        if (page == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the footer is marked as failed; doctors already loaded stay in the
                        // list. page steps back so a retry requests the same page again.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void initAdapter() {
        doctors = new ArrayList<>();
        adapter = new ChooseDoctorAdapter(R.layout.item_choose_doctor, doctors);
        rvDoctor.setAdapter(adapter);
        // The whole list is refreshed so that both the old and the new selected rows redraw.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // This check keeps page from going past lastPage, so a scroll to the end after the
            // last page sends no request.
            if (page < lastPage) {
                page++;
                fetchDoctors();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_new:
                // Guards get() on an empty list; with no doctors loaded, the tap does nothing.
                if (doctors.size() > 0) {
                    // The launching intent is reused as the result and carries the chosen DataBean
                    // under "bean".
                    Intent intent = getIntent();
                    intent.putExtra("bean", doctors.get(adapter.getSelectedPosition()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
