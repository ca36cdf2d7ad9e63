/*
 * Shows the signed-in user's answers to goods questions as a paged list and lets the user open,
 * delete or view each one. onCreateView binds the views, builds the adapter around dataList,
 * resets to page 1 and requests the first page. The load-more listener requests the next page
 * while page is below lastPage. Each response appends to dataList and records lastPage. Deleting
 * an answer calls the server, removes the row locally and posts RefreshQaEvent so other screens
 * can reload. The adapter, both request callbacks and the click handlers all share dataList, page
 * and lastPage.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.MyQABean;
import com.elvidex.base.bean.RefreshQaEvent;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyGoodsAnswerAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyAnswerFragment extends BaseFragment {
    public MyGoodsAnswerAdapter adapter;
    /**
     * Total page count from the most recent response. It stays 0 until the first page arrives, so
     * load-more does nothing before then.
     */
    public int lastPage;
    /**
     * 1-based page of the request in flight or the last one loaded. It moves forward before a
     * request and back after a failed one.
     */
    public int page = 1;
    @BindView(R.id.rv_my_answer)
    public RecyclerView rvMyAnswer;
    /**
     * This list is handed to the adapter. The handlers below change it directly and then call
     * notifyDataSetChanged.
     */
    public ArrayList<MyQABean.DataBean> dataList = new ArrayList<>();

    @Override
    public void initAdapter() {
        adapter = new MyGoodsAnswerAdapter(R.layout.item_my_answer, dataList);

        rvMyAnswer.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Picks the action by the id of the child view tapped inside the row. Any other id
                // is ignored.
                switch (view.getId()) {
                    case R.id.ll_goods:
                        NavigationHelper.openGoodsDetail(dataList.get(position).getGood_id());
                        break;
                    case R.id.tv_delete:
                        // The delete is attached to the cancel listener, whose button is given the
                        // confirm text. The sure button is given the cancel text and has no
                        // listener here.
                        new CommonDialog.Builder(getActivity())
                                .setTitle("确定删除？")
                                .setCancelText("确定")
                                .setSureText("取消")
                                .setCancelListener(new CommonDialog.DialogClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Uses the position from when the dialog was opened to
                                        // pick the answer id and the row.
                                        deleteAnswer(dataList.get(position).getId(), position);
                                    }
                                })
                                .build()
                                .show();
                        break;
                    case R.id.tv_answer_num:
                        // Opens the question detail screen by route and passes this answer's id as
                        // "id".
                        ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                                .withInt("id", dataList.get(position).getId())
                                .navigation();
                        break;
                }
            }
        });


        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops paging at the last page. For example, with lastPage 3 and page 3 no
                // request is made.
                if (page < lastPage) {
                    page++;
                    loadAnswers();
                }
            }
        });
    }

    private void deleteAnswer(int id, int position) {
        // The row object is captured here so that the successful response removes it by identity,
        // not by a position that may have changed in the meantime.
        final MyQABean.DataBean item = dataList.get(position);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .deleteGoodsQA(id)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("删除成功");
                        dataList.remove(item);
                        adapter.notifyDataSetChanged();
                        // Tells other EventBus subscribers that the question-and-answer data has
                        // changed.
                        EventBus.getDefault().post(new RefreshQaEvent());
                    }

                    // A failed delete is ignored, so the row stays and no message is shown.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    private void loadAnswers() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMyQA(2, page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<MyQABean>() {
                    @Override
                    public void onHandleSuccess(MyQABean data, String msg) {
                        // Appends the new page. A fresh first page therefore depends on
                        // onCreateView having cleared dataList before the request.
                        dataList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = data.getLast_page();
                        // With lastPage 3, page 1 or 2 marks the load as complete so more can be
                        // requested, while page 3 marks the end of the list.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Stepping back lets the next load-more retry the same page. Page 1 stays
                        // at 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_answer, container, false);
        ButterKnife.bind(this, view);
        // Must come after bind because initAdapter uses rvMyAnswer.
        initAdapter();
        // Resets the paging state and the list before the first request. The fragment instance and
        // its dataList can outlive a previous view, so without this a recreated view would append
        // to old rows.
        page = 1;
        dataList.clear();
        loadAnswers();
        return view;
    }
}
