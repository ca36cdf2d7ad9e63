/*
 * Shows one product's questions and answers as a paged list, using goodsId, which the router's
 * injector fills from the "id" extra. onCreate binds views, registers for events, builds the
 * adapter and requests page 1 as a refresh. Each successful response rewrites the product header
 * and appends its questions to dataList, which the adapter displays. The adapter's load-more
 * callback advances page while it is below lastPage, and a RefreshQaEvent resets to page 1.
 * Tapping a row opens its detail screen by id, and asking works only once a response has been
 * stored in qaBean.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsQABean;
import com.elvidex.base.bean.RefreshQaEvent;
import com.fennono.mall.R;
import com.fennono.mall.adapter.QuestionAnswerAdapter;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mylike_mall/QuestionAnswerActivity")
public class QuestionAnswerActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_my_qa)
    public TextView tvMyQa;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.rv_qa)
    public RecyclerView rvQa;
    @BindView(R.id.tv_ask)
    public TextView tvAsk;
    /**
     * 1-based number of the last page requested; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    public int page = 1;
    /**
     * Total page count from the latest response; it stays 0 until the first success, so load-more
     * requests nothing before then.
     */
    private int lastPage;
    private QuestionAnswerAdapter adapter;
    /**
     * Rows handed to the adapter at construction; they are changed in place here and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<GoodsQABean.ItemsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Latest response, null until the first success; the ask button does nothing while it is null.
     */
    private GoodsQABean qaBean;

    @Autowired(name = "id")
    public int goodsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initAdapter();
        // The first load is a refresh of page 1, so any existing rows are cleared when it
        // succeeds.
        loadData(true);
    }

    @Override
    public void initAdapter() {
        adapter = new QuestionAnswerAdapter(R.layout.item_qa, dataList);
        rvQa.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Opens the detail screen with the tapped row's question id as the "id" extra.
                ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                        .withInt("id", dataList.get(i).getId())
                        .navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with lastPage 3, scrolling requests page 2 and then page 3; once page
                // is 3 the callback requests nothing.
                if (page < lastPage) {
                    page++;
                    loadData(false);
                }
            }
        });
    }

    private void loadData(boolean isRefresh) {
        // Requests the current page for goodsId with the request bound to the activity's
        // lifecycle; isRefresh is captured for the callbacks below.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsQAs(goodsId, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsQABean>() {
            @Override
            public void onHandleSuccess(GoodsQABean bean, String msg) {
                if (isRefresh) {
                    // Clearing happens only on success, so a failed refresh leaves the old rows on
                    // screen.
                    dataList.clear();
                }
                qaBean = bean;
                // The product header is rewritten from every page's response, not only from the
                // first one.
                tvGoods.setText(bean.getGood().getTitle());
                tvPrice.setText("￥" + bean.getGood().getNew_price());
                Glide.with(Utils.getApp())
                        .load(bean.getGood().getThumb())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(3.0F))))
                        .into(ivGoods);
                dataList.addAll(bean.getItems().getData());
                adapter.notifyDataSetChanged();
                // lastPage is read again from each response, so a change in the total number of
                // pages between requests is picked up.
                lastPage = bean.getItems().getLast_page();
                // Example: page 2 of 3 marks this load complete so another can be triggered; page
                // 3 of 3 ends loading so no further pages are requested.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // The list is left unchanged, and a failed load-more steps page back for the retry.
                if (!isRefresh) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events stop reaching the closed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshQaEvent event) {
        // Resetting page before the refresh makes the reload start from the first page, and
        // lastPage is then updated from the new response.
        page = 1;
        loadData(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_my_qa, R.id.tv_ask})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_my_qa) {
            ARouter.getInstance().build("/mylike_mall/MyQuestionAnswerActivity").navigation();
        } else if (viewId == R.id.tv_ask) {
            // Before any successful load there is no bean to pass, so the tap is ignored.
            if (qaBean != null) {
                ARouter.getInstance().build("/mylike_mall/AskActivity")
                        .withSerializable("bean", qaBean)
                        .navigation();
            }
        }
    }
}
