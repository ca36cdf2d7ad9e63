/*
 * Lists the user's questions from getMyQA with paged load-more, and lets each row open its goods
 * page, open an answer detail screen, or be deleted after a dialog. onCreateView binds views,
 * builds the adapter, then requests page 1. The load-more listener raises page and requests again
 * while page is below lastPage. page, lastPage and dataList are shared by the request callbacks
 * and the click listeners.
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
import com.fennono.mall.adapter.MyGoodsQuestionAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the getMyQA results page by page. dataList is the adapter's backing list, so it
 * is edited in place and never replaced.
 */
public class MyQuestionFragment extends BaseFragment {
    @BindView(R.id.rv_my_question)
    public RecyclerView rvMyQuestion;
    /**
     * 1-based number of the page most recently requested; the load-more listener raises it and a
     * failed request lowers it again.
     */
    public int page = 1;
    public ArrayList<MyQABean.DataBean> dataList = new ArrayList<>();
    public MyGoodsQuestionAdapter adapter;
    /**
     * Last page number reported by the server; it stays 0 until the first reply, so load-more does
     * nothing before then (1 < 0 is false).
     */
    public int lastPage;

    /**
     * position is the adapter index at click time. The item at that index is taken at once, and
     * that item, not the index, is removed from dataList when the response arrives.
     */
    private void removeQuestion(int id, final int position) {
        final MyQABean.DataBean item = dataList.get(position);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteGoodsQA(id)
                .compose(this.provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object obj, String msg) {
                ToastUtils.showShort("删除成功");
                // Removes the captured object rather than an index, so rows that shifted while the
                // request was in flight do not cause a different row to go.
                dataList.remove(item);
                MyQuestionFragment.this.adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new RefreshQaEvent());
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadQuestions() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyQA(1, this.page)
                .compose(this.provider.bindToLifecycle()), new LoginRedirectObserver<MyQABean>() {
            @Override
            public void onHandleSuccess(MyQABean myQABean, String msg) {
                // Each page is appended, so after pages 1 and 2 dataList holds both in order;
                // nothing here clears it.
                dataList.addAll(myQABean.getData());
                adapter.notifyDataSetChanged();
                lastPage = myQABean.getLast_page();
                // Example: last_page 3 and page 1 gives loadMoreComplete, letting the listener
                // fetch page 2; at page 3 loadMoreEnd stops further loading.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment from onLoadMore so a retry asks for the same page: page 2
                // failing sets page back to 1, and the next load-more raises it to 2 again. Page 1
                // is never lowered to 0.
                if (page > 1) {
                    page--;
                }
                MyQuestionFragment.this.adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        this.adapter = new MyGoodsQuestionAdapter(R.layout.item_my_question, dataList);
        rvMyQuestion.setAdapter(this.adapter);
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, final int i) {
                switch (view.getId()) {
                    case R.id.ll_goods:
                        NavigationHelper.openGoodsDetail(MyQuestionFragment.this.dataList.get(i).getGood_id());
                        return;
                    case R.id.tv_answer_num:
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/QuestionAnswerDetailActivity")
                                .withInt("id", MyQuestionFragment.this.dataList.get(i).getId())
                                .navigation();
                        return;
                    case R.id.tv_delete:
                        // The delete runs from the cancel listener, which belongs to the button
                        // given the text 确定; the 取消 text goes on the sure side, which gets no
                        // listener here.
                        new CommonDialog.Builder(MyQuestionFragment.this.getActivity()).setTitle(
                                "确定删除？").setCancelText("确定").setSureText("取消").setCancelListener(
                                new CommonDialog.DialogClickListener() {
                                    @Override
                                    public void onClick() {
                                        // dataList.get(i) runs when the dialog button is pressed,
                                        // not when the dialog opened.
                                        removeQuestion(MyQuestionFragment.this.dataList.get(i).getId(),
                                                i);
                                    }
                                }).build().show();
                        return;
                    default:
                        return;
                }
            }
        });


        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only advances while more pages remain; at or past lastPage the call is ignored.
                if (page < lastPage) {
                    page++;
                    loadQuestions();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_question, container, false);
        // Views must be bound before initAdapter, which uses rvMyQuestion, and the adapter must
        // exist before loadQuestions, whose callbacks call it.
        ButterKnife.bind(this, view);
        initAdapter();
        loadQuestions();
        return view;
    }
}
