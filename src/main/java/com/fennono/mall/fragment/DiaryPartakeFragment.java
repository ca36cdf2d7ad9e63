/*
 * Lists the user's participation records one page at a time, appending each fetched page to
 * dataList, which the adapter shows directly. onCreateView binds the views, builds the adapter and
 * arms needLoad. The first page is fetched on the next visible hint, and later pages come through
 * load-more, which increments page before requesting. A failed request rolls page back and marks
 * the load-more as failed. If dataList is still empty after a successful response, a placeholder
 * layout is shown.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.DiaryPartakeBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DiaryPartakeAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

/**
 * 参与记录
 */
public class DiaryPartakeFragment extends BaseFragment {
    @BindView(R.id.rv_partake)
    public RecyclerView rvPartake;
    public DiaryPartakeAdapter adapter;

    public int page = 1;
    /**
     * Starts at 1, so load-more requests nothing until a response reports more pages.
     */
    public int lastPage = 1;
    public ArrayList<DiaryPartakeBean.DataBean> dataList;
    /**
     * False until onCreateView runs, so a visibility hint that arrives before the views exist
     * starts no request.
     */
    public boolean needLoad;

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new DiaryPartakeAdapter(R.layout.item_diary_partake, dataList);
        rvPartake.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row without a book_record throws here; the exception is printed and the tap is
                // ignored.
                try {
                    ARouter.getInstance().build("/mylike_mall/DiaryDetailActivity")
                            .withInt("id", dataList.get(position).getBook_record().getId())
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with page 1 and lastPage 4, page 2 is requested; at page 4 nothing
                // happens.
                if (page < lastPage) {
                    page++;
                    requestPartakeList();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_diary_partake, container, false);
        ButterKnife.bind(this, rootView);
        initAdapter();
        needLoad = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 视图创建后首次可见时加载
        if (needLoad && isVisibleToUser) {
            requestPartakeList();
            needLoad = false;
        }
    }

    private void requestPartakeList() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getDiaryPartakeList(page).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<DiaryPartakeBean>() {
                    @Override
                    public void onHandleSuccess(DiaryPartakeBean result, String msg) {
                        dataList.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = result.getLast_page();
                        if (page == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Checked after appending, so the placeholder appears only when no rows
                        // have been loaded at all.
                        if (dataList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_diary_partake);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Only load-more advances page, so a failed first page leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
        );
    }

}
