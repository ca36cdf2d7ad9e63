/*
 * Shows a paged list of experts, filtered by an optional category and keyword, with
 * pull-to-refresh and load-more. loadDoctors requests the current page and either replaces the
 * rows (refresh) or appends them. It then records last_page from the response, so onLoadMore
 * advances only while page is below it. Tapping a row opens the expert detail route with that
 * row's id.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.ExpertListBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MedicalDoctorAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

public class MedicalDoctorFragment extends BaseFragment {

    /**
     * Either may be null; both are passed to getExpertList as they are, and a change takes effect
     * on the next loadDoctors call.
     */
    private Integer categoryId;
    private String keyword;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MedicalDoctorAdapter doctorAdapter;
    private ArrayList<ExpertListBean.DataBean> doctorList;
    /**
     * page is the last page requested and lastPage the count from the latest response; both start
     * at 1, so load-more does nothing until the first response arrives.
     */
    private int page = 1;
    private int lastPage = 1;
    private boolean loading;
    private boolean firstLoad = true;

    /**
     * Sets the category filter for later loads; the no-argument constructor leaves both filters
     * null.
     */
    public MedicalDoctorFragment(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public MedicalDoctorFragment() {
    }

    @Override
    public void initAdapter() {
        doctorList = new ArrayList<>();
        doctorAdapter = new MedicalDoctorAdapter(R.layout.item_all_medical_doctor, doctorList);
        recyclerView.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/ExpertDetailActivity").withInt("id", doctorList.get(position).getId()).navigation();
            }
        });

        refreshLayout.setRefreshContent(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so loadDoctors asks for the next page. Once
                // page has reached lastPage, nothing is requested.
                if (page < lastPage) {
                    page++;
                    loadDoctors(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDoctors(true);
            }
        });
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Only stores the keyword; the rows change when loadDoctors next runs, normally with refresh
     * true.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * A refresh resets page to 1 and reopens load-more before requesting; otherwise the page
     * already advanced by onLoadMore is used. Worked example: with last_page 3, the refresh loads
     * page 1, two load-mores load pages 2 and 3, and after page 3 page equals lastPage, so the
     * footer switches to no more data.
     */
    public void loadDoctors(final boolean refresh) {
        if (refresh) {
            refreshLayout.resetNoMoreData();
            // 刷新时从第一页开始请求
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getExpertList(keyword, categoryId, page)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<ExpertListBean>() {
                    @Override
                    public void onHandleSuccess(ExpertListBean expertListBean, String message) {
                        refreshLayout.finishRefresh();
                        if (refresh) {
                            doctorList.clear();
                            page = 1;
                        }
                        doctorList.addAll(expertListBean.getData());
                        doctorAdapter.notifyDataSetChanged();
                        // Read from every response, so a change in the server's page count is
                        // picked up on the next load.
                        lastPage = expertListBean.getLast_page();
                        // With a single page of results, page 1 equals last_page 1, and load-more
                        // is closed right after the refresh.
                        if (page == lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // BaseQuickAdapter shows this layout while the list has no rows.
                        if (doctorList.size() == 0) {
                            doctorAdapter.setEmptyView(R.layout.layout_no_goods);
                        }
                    }

                    @Override
                    public void onError(int code, String eMsg) {
                        // On failure the list keeps its previous rows, and a failed next page is
                        // given back.
                        refreshLayout.finishRefresh();
                        if (!refresh) {
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before initAdapter, which uses recyclerView and refreshLayout, and the
        // first load is a refresh so page and the rows start from page 1.
        View view = inflater.inflate(R.layout.fragment_medical_doctor, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        loadDoctors(true);
        return view;
    }
}
