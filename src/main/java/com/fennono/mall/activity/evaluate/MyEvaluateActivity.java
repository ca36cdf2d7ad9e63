/*
 * Pages through evaluated treatments using page and lastPage. loadEvaluations(true) restarts at
 * page 1 and replaces the rows, while the load-more listener increments page and appends. Each
 * reply updates lastPage and tells the load-more module whether more pages exist. A failed append
 * rolls page back, so the same page is asked for again. A delete removes only that row after the
 * server confirms, without reloading. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.fennono.mall.activity.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.AllEvaluateBean;
import com.elvidex.base.bean.EvaluateRefreshEvent;
import com.elvidex.base.dialog.CommonDialog;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * My service evaluations (getMyEvaluations, evaluated ones), page by page. A row opens its detail;
 * "追加评价" opens AppendEvaluateActivity with the row as "bean"; "删除" deletes the evaluation after a
 * confirmation. An EvaluateRefreshEvent (posted after an append) reloads the list.
 */
@Route(path = "/mylike_mall/MyEvaluateActivity")
public class MyEvaluateActivity extends BaseActivity {
    /** is_evaluate value of evaluated treatments. */
    public static final int EVALUATED = 1;
    /** deleteTreatment type of an evaluation; comments on it are deleted with type 2. */
    public static final int DELETE_TYPE_EVALUATION = 1;

    public RecyclerView rvEvaluate;
    public HaveEvaluateAdapter adapter;
    /**
     * 1-based number of the last page requested.
     */
    public int page = 1;
    /**
     * Stays 0 until the first reply, so load-more asks for nothing before then.
     */
    public int lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        ((TextView) findViewById(R.id.tv_title)).setText("我的评价");
        rvEvaluate = findViewById(R.id.rv_evaluate);
        findViewById(R.id.iv_back).setOnClickListener(this);
        EventBus.getDefault().register(this);
        initAdapter();
        // Runs after initAdapter because the reply callback writes to the adapter.
        loadEvaluations(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvaluateRefreshEvent event) {
        loadEvaluations(true);
    }

    @Override
    public void initAdapter() {
        adapter = new HaveEvaluateAdapter(R.layout.item_have_evaluate, new ArrayList<>());
        rvEvaluate.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Extra guard besides loadMoreEnd. For example, with page 2 and lastPage 2,
                // nothing is requested.
                if (page < lastPage) {
                    page++;
                    loadEvaluations(false);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // position indexes the adapter's data, so the row's own id is sent.
                ARouter.getInstance().build("/mylike_mall/EvaluateDetailActivity")
                        .withInt("id", adapter.getItem(position).getId())
                        .navigation();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter a, @NonNull View view, int position) {
                // Captured by the dialog listener, so the row deleted is the one tapped even if
                // positions shift before confirming.
                AllEvaluateBean.DataBean item = adapter.getItem(position);
                if (view.getId() == R.id.tv_append) {
                    ARouter.getInstance().build("/mylike_mall/AppendEvaluateActivity")
                            .withSerializable("bean", item)
                            .navigation();
                } else if (view.getId() == R.id.tv_delete) {
                    new CommonDialog.Builder(MyEvaluateActivity.this)
                            .setTitle("确定删除？")
                            .setCancelText("取消")
                            .setSureText("确定")
                            .setSureListener(new CommonDialog.DialogClickListener() {
                                @Override
                                public void onClick() {
                                    // Runs only when the user taps "确定".
                                    deleteEvaluation(item);
                                }
                            }).build().show();
                }
            }
        });
    }

    private void loadEvaluations(boolean refresh) {
        if (refresh) {
            // Only page is reset; lastPage keeps its old value until the reply replaces it.
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyEvaluations(EVALUATED, page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<AllEvaluateBean>() {
                    @Override
                    public void onHandleSuccess(AllEvaluateBean data, String errMsg) {
                        lastPage = data.getLast_page();
                        if (refresh) {
                            // A refresh replaces every row, while a later page is appended after
                            // the existing ones.
                            adapter.setList(data.getData());
                        } else {
                            adapter.addData(data.getData());
                        }
                        // For example, page 2 of 3 marks loading complete and allows another
                        // load-more, while page 3 of 3 ends paging; true hides the end footer.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The no-data layout appears only when no rows remain after this reply.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        // A load-more has already raised page before the request. For example, 2
                        // became 3, and failure sets it back to 2 so the next scroll asks for 3
                        // again. A refresh stays at 1.
                        if (!refresh) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void deleteEvaluation(AllEvaluateBean.DataBean item) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteTreatment(item.getId(), DELETE_TYPE_EVALUATION)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String errMsg) {
                        ToastUtils.showShort("删除成功");
                        // Removes the row by object.
                        adapter.remove(item);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
