/*
 * Searches evaluations by keyword and shows the results as a paged list, with an empty-state panel
 * when nothing matches. The keyword can arrive as a route extra, and the search box can replace
 * it. onCreate binds the views, sets up the adapter and listeners, then loads the first page.
 * Swipe-to-refresh and the keyboard action start a fresh search, and scrolling to the end fetches
 * the next page. A generation counter shared by all requests lets replies from an outdated search
 * be ignored.
 */
package com.fennono.mall.activity.evaluate;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.AllEvaluateBean;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;

/**
 * Other screens open this activity by this route path, passing the keyword as the "string" extra.
 */
@Route(path = "/mylike_mall/EvaluateSearchActivity")
public class EvaluateSearchActivity extends BaseActivity {
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.imageView10)
    public ImageView imageView10;
    @BindView(R.id.textView14)
    public TextView textView14;
    @BindView(R.id.cl_empty)
    public ConstraintLayout clEmpty;
    @BindView(R.id.rv3)
    public RecyclerView rv3;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @Autowired(name = "string")
    public String keyword;
    public EvaluateContentAdapter adapter;
    /**
     * The 1-based page currently requested; load-more raises it and a refresh resets it to 1.
     */
    public int page = 1;
    /**
     * The last page number reported by the latest successful reply; it stays 0 until the first
     * reply arrives.
     */
    public int lastPage;
    /**
     * Raised on every refresh; each request remembers the value it started with and ignores its
     * reply if the value has changed since.
     */
    private int requestGeneration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_search);
        ButterKnife.bind(this);
        BarUtils.transparentStatusBar(this);
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.pjbg);
        // Crops the top strip of the background drawable for the header, full width and 67pt tall
        // after conversion to pixels.
        Bitmap headerBitmap = ImageUtils.clip(bitmap, 0, 0,
            bitmap.getWidth(), AdaptScreenUtils.pt2Px(67.0F));
        ivTop.setImageBitmap(headerBitmap);

        etSearch.setText(keyword);

        // The adapter must exist before the first request, because requestEvaluates clears and
        // fills it.
        initAdapter();
        initListener();
        requestEvaluates(true);
    }

    @Override
    public void initAdapter() {
        adapter = new EvaluateContentAdapter(R.layout.item_evaluate_content, new ArrayList<>());
        rv3.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops paging once the last page is reached. For example, with page 3 and
                // lastPage 3, no request is sent.
                if (page < lastPage) {
                    page++;
                    requestEvaluates(false);
                }

            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen with the id of the tapped evaluation, read from the
            // activity's adapter rather than the lambda parameter.
            ARouter.getInstance().build("/mylike_mall/EvaluateDetailActivity").withInt("id", EvaluateSearchActivity.this.adapter.getItem(position).getId()).navigation();
        });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(() -> requestEvaluates(true));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action, whatever its actionId, takes the current text as the
                // keyword and starts a new first-page search; returning false lets the default
                // action handling go on.
                keyword = EvaluateSearchActivity.this.etSearch.getText().toString();
                requestEvaluates(true);
                return false;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * With refresh true, starts over at page 1, invalidates any request still in flight and
     * empties the list; otherwise it appends the page already stored in page.
     */
    private void requestEvaluates(boolean refresh) {
        if (refresh) {
            page = 1;
            requestGeneration++;
            adapter.setList(new ArrayList<>());
        }
        final int generation = requestGeneration;
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getAllEvaluate(keyword, null, null, page)
            .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<AllEvaluateBean>() {
            @Override
            public void onHandleSuccess(AllEvaluateBean allEvaluateBean, String message) {
                // For example, if a refresh moves requestGeneration from 1 to 2 while a page-2
                // request is pending, that reply still carries 1 and is dropped, so its rows never
                // reach the new list.
                if (generation != requestGeneration) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // Appends the page to the current rows; a refresh has already emptied the list, so
                // its first page replaces the old results.
                adapter.addData(allEvaluateBean.getData());
                if (adapter.getData().size() == 0) {
                    EvaluateSearchActivity.this.clEmpty.setVisibility(View.VISIBLE);
                    EvaluateSearchActivity.this.rv3.setVisibility(View.GONE);
                } else {
                    EvaluateSearchActivity.this.clEmpty.setVisibility(View.GONE);
                    EvaluateSearchActivity.this.rv3.setVisibility(View.VISIBLE);
                }
                lastPage = allEvaluateBean.getLast_page();
                // With page 2 and lastPage 3, load-more stays open for page 3; on page 3 it is
                // marked ended, so no further fetch is triggered.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                if (generation != requestGeneration) {
                    return;
                }
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page again.
                if (!refresh) {
                    page--;
                }
                refreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
