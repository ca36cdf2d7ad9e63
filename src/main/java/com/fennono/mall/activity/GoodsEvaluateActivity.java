/*
 * Shows a paged comment list for one goods item. initAdapter creates the shared comments list and
 * adapter, and wires item taps and load-more. loadComments fetches the current page, appends it to
 * comments and tells the load-more module whether pages remain. page and lastPage carry paging
 * state between the load-more listener and the response handler. initAdapter must run before
 * loadComments, because the handler uses comments and adapter.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsCommentBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsEvaluateAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情商品评论页
 */
@Route(path = "/mylike_mall/GoodsEvaluateActivity")
public class GoodsEvaluateActivity extends BaseActivity {

    @Autowired(name = "id")
    public int goodsId;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public GoodsEvaluateAdapter adapter;
    public List<GoodsCommentBean.DataBean> comments;
    /**
     * page starts at 1 and lastPage at 0. Until the first response arrives, the load-more check (1
     * < 0) fails and nothing extra is requested.
     */
    public int page = 1;
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_evaluate);
        ButterKnife.bind(this);
        tvTitle.setText("评价列表");
        initAdapter();
        loadComments();
    }

    private void loadComments() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsComments(goodsId, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsCommentBean>() {


            @Override
            public void onHandleSuccess(GoodsCommentBean bean, String msg) {
                // Pages are appended, never replaced. comments is the same list the adapter was
                // built with, so notifyDataSetChanged shows the new rows.
                comments.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();
                // With last_page 3, pages 1 and 2 end with loadMoreComplete, which allows another
                // load, and page 3 ends with loadMoreEnd.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // This undoes the increment from onLoadMore, so a retry asks for the same page
                // again. Page 1 is never lowered below 1.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        comments = new ArrayList<>();
        adapter = new GoodsEvaluateAdapter(R.layout.item_evaluate_goods, comments);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes comments, the adapter's own data. The comment's id is passed as
                // "id" to the comment detail screen.
                ARouter.getInstance().build("/mylike_mall/GoodsEvaluateDetailActivity").withInt("id", comments.get(position).getId()).navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Nothing is requested once the last page is reached, e.g. page 3 with lastPage 3.
                if (page < lastPage) {
                    page++;
                    loadComments();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
