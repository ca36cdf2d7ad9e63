/*
 * Lists one expert's goods, page by page. onCreate binds the views, sets the title, builds the
 * adapter and then requests page 1 filtered by expertId. Each success appends the page to
 * goodsList, stores lastPage and tells the load-more module whether more pages remain. The
 * load-more listener bumps currentPage and requests again only while currentPage is below
 * lastPage. A failed page rolls currentPage back so the next load-more retries it, and tapping an
 * item opens its goods detail.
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
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RecommendGoodsAdpater;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/ExpertProjectActivity")
public class ExpertProjectActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;

    @Autowired(name = "id")
    public int expertId;

    /**
     * Page last requested, starting at 1 and raised before each load-more request.
     */
    public int currentPage = 1;
    /**
     * Page count from the latest response. It stays 0 until the first success, so load-more
     * requests nothing before then.
     */
    public int lastPage;
    public RecommendGoodsAdpater adapter;
    /**
     * The adapter was built with this very list, so appending to it and calling
     * notifyDataSetChanged updates the screen.
     */
    public List<GoodsBean.DataBean> goodsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_project);
        ButterKnife.bind(this);
        tvTitle.setText("医生项目服务");
        // initAdapter must run before loadGoods, because loadGoods's callbacks use adapter and
        // goodsList.
        initAdapter();
        loadGoods();
    }

    @Override
    public void initAdapter() {
        goodsList = new ArrayList<>();
        adapter = new RecommendGoodsAdpater(R.layout.item_expert_goods, goodsList);
        adapter.setStyle(17);
        rvProject.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as the goodsList index.
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With lastPage 3, load-more at page 1 fetches page 2, at page 2 fetches page 3,
                // and at page 3 does nothing.
                if (currentPage < lastPage) {
                    currentPage++;
                    loadGoods();
                }
            }
        });
    }

    private void loadGoods() {
        // Only the page and expertId (as doctor_id) are set; every other filter is passed as null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsList(currentPage, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, expertId,
                null).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsBean>() {
                    @Override
                    public void onHandleSuccess(GoodsBean goods, String message) {
                        // Pages accumulate rather than replace each other.
                        goodsList.addAll(goods.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = goods.getLast_page();
                        // After page 1 of 2, loadMoreComplete lets the next scroll trigger page 2.
                        // After page 2 of 2, loadMoreEnd marks the list finished.
                        if (currentPage < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }

                        // Since pages accumulate, this only fires when every page loaded so far
                        // came back empty.
                        if (goodsList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_goods);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // A failed page 2 sets currentPage back to 1, so the next load-more asks
                        // for page 2 again. Page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                        adapter.setEmptyView(R.layout.layout_no_network);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
