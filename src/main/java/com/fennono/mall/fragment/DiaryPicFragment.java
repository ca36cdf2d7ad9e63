/*
 * Shows the user's diary pictures as a paged list, requesting page 1 as soon as the view is
 * created instead of waiting for visibility. Each successful response is appended to dataList,
 * which the adapter displays, and updates lastPage. Load-more advances page only while it is below
 * lastPage. On failure page steps back by one, never below 1, so the next load-more retries the
 * same page.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.MyDiaryPicBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyDiaryPicAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class DiaryPicFragment extends BaseFragment {
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    public MyDiaryPicAdapter adapter;
    /**
     * Starts at 1, so no load-more request goes out before the first response reports the real
     * page count.
     */
    public int lastPage = 1;
    public int page = 1;
    public List<MyDiaryPicBean.ResultBean.DataBeanX> dataList;

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new MyDiaryPicAdapter(R.layout.item_diary_pic, dataList);
        rvPic.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < lastPage) {
                    page++;
                    requestPicList();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_diary_pic, container, false);
        ButterKnife.bind(this, rootView);
        // Reset because a new view starts again from page 1 with the fresh dataList that
        // initAdapter creates.
        page = 1;
        initAdapter();
        // Runs after initAdapter, because the response callbacks write to dataList and adapter.
        requestPicList();
        return rootView;
    }

    private void requestPicList() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getMyDiaryPicList(page).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<MyDiaryPicBean>() {
                    @Override
                    public void onHandleSuccess(MyDiaryPicBean result, String msg) {
                        dataList.addAll(result.getResult().getData());
                        adapter.notifyDataSetChanged();
                        lastPage = result.getResult().getLast_page();
                        // Example: with last_page 1, loadMoreEnd runs at once; with last_page 2,
                        // loadMoreComplete runs and a later load-more fetches page 2.
                        if (page == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
        );
    }

}
