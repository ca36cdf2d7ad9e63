/*
 * Builds each getExpertList request from three pieces of shared state: categoryId, name and page.
 * loadExperts(true) restarts at page 1 and replaces the list, while loadExperts(false) appends the
 * next page. It is called with true by category taps, the search action, pull-to-refresh and
 * onCreate, and with false by load-more. The category row shows the categories list itself: a
 * local "全部" entry first, followed by what getExpertCategories returns. onCreate binds the views
 * before building the adapters, because the adapters are attached to the bound RecyclerViews.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpertListBean;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpertListAdapter;
import com.fennono.mall.adapter.ExpertProjectAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Doctor list: a row of doctor categories (the first, "全部", shows every doctor), a name search and the
 * doctors page by page; a doctor opens ExpertDetailActivity.
 */
@Route(path = "/mylike_mall/ExpertListActivity")
public class ExpertListActivity extends BaseActivity {
    /**
     * These fields stay null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;
    @BindView(R.id.rv_expert)
    public RecyclerView rvExpert;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * The same list instance is handed to projectAdapter, so adding to it and calling
     * notifyDataSetChanged updates the row without calling setList.
     */
    public List<GoodsCategoryBean> categories = new ArrayList<>();
    public ExpertProjectAdapter projectAdapter;
    public ExpertListAdapter expertAdapter;
    /** null = every category. */
    public Integer categoryId;
    /** null = no name filter. */
    public String name;
    public int page = 1;
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_list);
        // Must come before initAdapter and initListener, which use rvProject, rvExpert,
        // refreshLayout and etSearch.
        ButterKnife.bind(this);
        initAdapter();
        initListener();
        loadCategories();
        loadExperts(true);
    }

    @Override
    public void initAdapter() {
        // Position 0 is the "all" entry; the server's categories follow.
        GoodsCategoryBean all = new GoodsCategoryBean();
        all.setName("全部");
        categories.add(all);
        projectAdapter = new ExpertProjectAdapter(R.layout.item_expert_project, categories);
        rvProject.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The whole row is redrawn so the old selection loses its highlight and the new
                // one gains it.
                projectAdapter.setSelectedPosition(position);
                projectAdapter.notifyDataSetChanged();
                // Position 0 gives null, so no category filter is sent. Position 2 gives the id of
                // the second category the server returned.
                categoryId = position == 0 ? null : categories.get(position).getId();
                // The current search name is kept, so the category and the name filter together.
                loadExperts(true);
            }
        });

        expertAdapter = new ExpertListAdapter(R.layout.item_expert_list, new ArrayList<>());
        rvExpert.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/ExpertDetailActivity")
                        .withInt("id", expertAdapter.getItem(position).getId())
                        .navigation();
            }
        });
        expertAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only moves to the next page while the current page is below lastPage.
                if (page < lastPage) {
                    page++;
                    loadExperts(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadExperts(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles either the keyboard's search action or a hardware Enter key-down.
                // Checking ACTION_DOWN keeps the key-up of the same press from starting a second
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String text = etSearch.getText().toString().trim();
                    // Empty or blank text sets name back to null, which removes the name filter.
                    name = text.isEmpty() ? null : text;
                    KeyboardUtils.hideSoftInput(ExpertListActivity.this);
                    loadExperts(true);
                    // Returning true consumes the action so the editor does no further processing
                    // of it.
                    return true;
                }
                return false;
            }
        });
    }

    private void loadCategories() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpertCategories()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<GoodsCategoryBean>>() {
                    @Override
                    public void onHandleSuccess(List<GoodsCategoryBean> data, String errMsg) {
                        // Server categories are appended after the "全部" entry. On error nothing
                        // happens, and the row shows only that entry.
                        if (data != null) {
                            categories.addAll(data);
                            projectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                    }
                });
    }

    private void loadExperts(boolean refresh) {
        // Only the page is reset; categoryId and name keep whatever the caller set.
        if (refresh) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpertList(name, categoryId, page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ExpertListBean>() {
                    @Override
                    public void onHandleSuccess(ExpertListBean data, String errMsg) {
                        // Both callbacks stop the refresh spinner, whatever started the load.
                        refreshLayout.setRefreshing(false);
                        lastPage = data.getLast_page();
                        if (refresh) {
                            // setList replaces the rows on a refresh; addData appends a further
                            // page to them.
                            expertAdapter.setList(data.getData());
                        } else {
                            expertAdapter.addData(data.getData());
                        }
                        // With lastPage 4, pages 1 to 3 leave load-more open, and page 4 ends it
                        // with loadMoreEnd.
                        if (page < lastPage) {
                            expertAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            expertAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The empty view is set only when no rows are left after this response.
                        if (expertAdapter.getData().size() == 0) {
                            expertAdapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        refreshLayout.setRefreshing(false);
                        ToastUtils.showShort(errMsg);
                        // Only a failed load-more steps page back, so the same page is requested
                        // next time. A failed refresh leaves page at 1.
                        if (!refresh) {
                            page--;
                        }
                        // loadMoreFail runs after a failed refresh as well as after a failed
                        // load-more.
                        expertAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Butter Knife binds this to clicks on iv_back, and the method closes the list.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
