/*
 * Paged, searchable notice list of one type. type comes from the intent, and page holds the last
 * page requested. loadNotices(true) resets to page 1 and replaces the list, while load more
 * increments page and calls loadNotices(false) to append. A search from the keyboard runs a reset
 * load, and every request reads the search box as it is at that moment. A failed append steps page
 * back, so the next load more asks for the same page again.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.StaffNoticeBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.StaffNoticeAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告 of one kind (the int "type" extra, 1 to 4, from NavigationHelper), searchable by title
 * and loaded page by page; a notice opens StaffNoticeDetailActivity.
 */
@Route(path = "/mylike_mall/StaffNoticeActivity")
public class StaffNoticeActivity extends BaseActivity {

    public TextView tvTitle;
    public EditText etSearch;
    public RecyclerView recyclerView;

    /**
     * 0 when the extra is missing; sent unchanged with every request.
     */
    public int type;
    /**
     * Raised by load more, reset to 1 by a reset load, and lowered again when an append fails.
     */
    public int page = 1;
    public List<StaffNoticeBean.DataBean> notices;
    public StaffNoticeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_notice);
        tvTitle = findViewById(R.id.tv_title);
        etSearch = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText("通知公告");
        type = getIntent().getIntExtra("type", 0);
        initAdapter();
        initListener();
        loadNotices(true);
    }

    @Override
    protected void initAdapter() {
        notices = new ArrayList<>();
        adapter = new StaffNoticeAdapter(R.layout.item_staff_notice, notices);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request so loadNotices sends the next page. For
                // example, after page 2, load more asks for page 3; if that fails onError puts
                // page back to 2, and the next load more asks for 3 again.
                page++;
                loadNotices(false);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes notices directly, which stays aligned because notices only
                // changes in loadNotices, followed by notifyDataSetChanged.
                ARouter.getInstance().build("/mylike_mall/StaffNoticeDetailActivity")
                        .withInt("id", notices.get(position).getId())
                        .navigation();
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action loads; typing alone does not, and other
                // actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    loadNotices(true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * With reset, page 1 replaces the list; otherwise the current page is appended. A page with no
     * notices ends loading more. An empty search box sends no name.
     */
    private void loadNotices(boolean reset) {
        if (reset) {
            page = 1;
        }
        // Read on every call, so a load-more page uses the box's current text even if it changed
        // since the last search.
        String name = etSearch.getText().toString().trim();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffNotices(name.isEmpty() ? null : name, type, page)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<StaffNoticeBean>() {
            @Override
            public void onHandleSuccess(StaffNoticeBean data, String msg) {
                if (reset) {
                    notices.clear();
                }
                // A null bean and null data are treated alike: nothing is added and loading more
                // ends.
                List<StaffNoticeBean.DataBean> pageItems = data == null ? null : data.getData();
                if (pageItems != null) {
                    notices.addAll(pageItems);
                }
                adapter.notifyDataSetChanged();
                // Only an empty page ends loading, so the end is found by one extra request. For
                // example, with pages of 10, 25 notices take four requests: 10, 10, 5, then an
                // empty fourth page calls loadMoreEnd(true).
                if (pageItems == null || pageItems.isEmpty()) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A reset load already set page to 1, so only appends roll back.
                if (!reset) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(msg);
            }
        });
    }
}
