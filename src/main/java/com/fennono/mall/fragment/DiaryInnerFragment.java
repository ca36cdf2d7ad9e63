/*
 * Shows one paged list of diary books, filtered by the diaryType passed at construction, with
 * pull-to-refresh and load-more. loadDiaryPage fetches the current page and either replaces or
 * extends dataList, which the adapter displays directly. It then stores lastPage and sets the
 * load-more state. Refresh resets page to 1, while load-more increments page before requesting and
 * the error path decrements it again. The first page loads once, when setUserVisibleHint(true)
 * arrives after onCreateView has bound the views and set isViewCreated; onCreateView makes that
 * call itself.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.DiaryBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.HotDiaryContentAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class DiaryInnerFragment extends BaseFragment {

    @BindView(R.id.rv_hot_diary_content)
    public RecyclerView rvHotDiaryContent;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    public HotDiaryContentAdapter adapter;
    public int page = 1;
    /**
     * Guards the first automatic load so that repeated visibility hints don't reload the list;
     * onCreateView sets it again for each new view.
     */
    public boolean needLoad = true;
    public Integer diaryType;
    /**
     * Last page number from the latest successful response; load-more stops requesting once page
     * equals it.
     */
    public int lastPage;
    public List<DiaryBean.DataBean> dataList;

    public DiaryInnerFragment() {}

    public DiaryInnerFragment(Integer diaryType) {
        this.diaryType = diaryType;
    }

    /**
     * 请求日记列表数据
     */
    private void loadDiaryPage(boolean isRefresh) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDiaryBooks(diaryType, null, null, page).compose(provider.bindToLifecycle()), new LoginRedirectObserver<DiaryBean>() {
                    @Override
                    public void onHandleSuccess(DiaryBean result, String msg) {
                        // On refresh the old rows are dropped only when the new page arrives, so
                        // the list stays on screen while loading.
                        if (isRefresh) {
                            dataList.clear();
                        }
                        refreshLayout.setRefreshing(false);
                        dataList.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = result.getLast_page();
                        // Example: with last_page 3, pages 1 and 2 end in loadMoreComplete and
                        // page 3 ends in loadMoreEnd, marking the end of the list.
                        if (page == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        refreshLayout.setRefreshing(false);
                        adapter.getLoadMoreModule().loadMoreFail();
                        // A failed refresh empties the list, while a failed load-more rolls page
                        // back so the next attempt asks for the same page again.
                        if (isRefresh) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            page--;
                        }
                    }
                }
        );
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new HotDiaryContentAdapter(R.layout.item_hot_diary_content, dataList);
        rvHotDiaryContent.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with page 2 and lastPage 3, page becomes 3 and that page is requested;
                // at page 3 nothing happens.
                if (page != lastPage) {
                    page++;
                    loadDiaryPage(false);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转日记本详情界面
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity")
                        .withInt("id", dataList.get(position).getBook_id())
                        .navigation();
            }
        });
    }


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadDiaryPage(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inner_diary, container, false);
        ButterKnife.bind(this, rootView);
        // Resets the paging state for a newly created view before the forced visible load below.
        needLoad = true;
        page = 1;
        isViewCreated = true;
        // Called after isViewCreated is set, so the guard in setUserVisibleHint passes and the
        // first page is requested.
        setUserVisibleHint(true);
        initRecyclerView();
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set in onCreateView; setUserVisibleHint checks it so refreshLayout is not touched before the
     * views are bound.
     */
    public boolean isViewCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 视图创建后首次可见时加载第一页
        if (isVisibleToUser && isViewCreated && needLoad) {
            // Shows the spinner by hand, since this load was not started by a swipe.
            refreshLayout.setRefreshing(true);
            loadDiaryPage(true);
            needLoad = false;
        }
    }

}
