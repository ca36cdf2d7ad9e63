/*
 * Shows a paged list of CommentMessageBean entries, fetching either comment messages or notice
 * messages depending on whether title equals the fixed title string. onCreate binds the views,
 * builds the adapter through initAdapter, and then requests page 1. The adapter's load-more
 * callback advances page and repeats the same kind of request while page is below lastPage. Both
 * request methods append results to dataList, refresh lastPage from the response, and tell the
 * load-more module whether more pages remain. Tapping an item opens the diary detail route with
 * that item's book record id.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.CommentMessageBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CommentMessageAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/CommentMessageActivity")
public class CommentMessageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @Autowired(name = "string")
    public String title;
    /**
     * Passed to the adapter when it is built. The request callbacks append to this list and then
     * call notifyDataSetChanged, and item clicks index into it by adapter position.
     */
    public List<CommentMessageBean.DataBean> dataList;
    public CommentMessageAdapter adapter;
    /**
     * Page number sent to the API, starting at 1. It is incremented before a load-more request and
     * rolled back by one on failure, so a retry asks for the same page.
     */
    public int page = 1;
    /**
     * Last page number from the most recent successful response. It stays 0 until a response
     * arrives, so load-more does nothing before then.
     */
    public int lastPage;

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new CommentMessageAdapter(R.layout.item_comment_message, dataList);
        rvComment.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/DiaryDetailActivity").withInt("id", dataList.get(position).getBook_record_id()).navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with lastPage 3, two load-more calls move page from 1 to 2 to 3. At
                // page 3 nothing is requested, because the success handler has already called
                // loadMoreEnd.
                if (page < lastPage) {
                    page += 1;
                    if (TextUtils.equals(title, "评论消息")) {
                        requestComments();
                    } else {
                        requestNotices();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_message);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        // Must run before the first request, because the success callbacks write into dataList and
        // adapter.
        initAdapter();
        // The title passed in decides which message list is loaded
        if (TextUtils.equals(title, "评论消息")) {
            requestComments();
        } else {
            requestNotices();
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void requestNotices() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().
                getNoticeMessages(page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<CommentMessageBean>() {
            @Override
            public void onHandleSuccess(CommentMessageBean bean, String newMsg) {
                // Appends rather than replaces, so pages accumulate from the empty list created in
                // initAdapter.
                dataList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The list is empty only when every page loaded so far returned no items; in that
                // case the no-data layout is shown.
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made by onLoadMore so the failed page is retried, and keeps
                // page from dropping below 1.
                if (page > 1) {
                    page -= 1;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Same success and error handling as requestNotices, but against the comment-message endpoint.
     */
    private void requestComments() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCommentMessages(page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<CommentMessageBean>() {
            @Override
            public void onHandleSuccess(CommentMessageBean bean, String newMsg) {
                dataList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (page > 1) {
                    page -= 1;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
