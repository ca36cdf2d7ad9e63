/*
 * Lists the videos the signed-in user has published, in pages, and opens a video screen for a
 * tapped item. onViewCreated binds the views, requests page 1 and sets up the adapter. Each
 * response records lastPage, appends items, marks paging as complete or ended, and shows an empty
 * layout when nothing is listed. A tap hands the loaded list, the tapped position and the paging
 * state to the video screen with request code 1. When that screen returns OK, its list replaces
 * the adapter's contents and paging here is ended.
 */
package com.fennono.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyVideoAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

public class MyPublishVideoFragment extends BaseFragment {
    public MyVideoAdapter adapter;
    /**
     * 1-based page number. It is advanced only by load-more and stepped back when a request fails.
     */
    public int page = 1;

    /**
     * Last page reported by the server. It is 0 until the first response, so load-more makes no
     * request before then.
     */
    public int lastPage;
    @BindView(R.id.rv)
    public RecyclerView rv;

    private void loadVideos() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getMyPublishVideoList(page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<SearchResultBean>() {
                    @Override
                    public void onHandleSuccess(SearchResultBean data, String msg) {
                        // Stored before the list changes so the load-more check and a later tap
                        // both see the latest total.
                        lastPage = data.getLast_page();
                        adapter.addData(data.getData());
                        // With last_page 2, page 1 keeps paging open and page 2 ends it with the
                        // footer hidden.
                        if (page < data.getLast_page()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }

                        // Shows the empty layout only when the list is still empty after the
                        // append.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_publish_video);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Lets the next load-more retry the page that failed. Page 1 is never
                        // decremented.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void initAdapter() {
        adapter = new MyVideoAdapter(R.layout.item_my_video, new ArrayList<>());
        rv.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Guards against asking past the last page. For example, with page 2 and lastPage
                // 2 no request is made.
                if (page < lastPage) {
                    page++;
                    loadVideos();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the current items, the tapped position and page and last_page, so the
                // video screen can show the same list and keep paging from where this one stopped.
                ARouter.getInstance().build("/mylike_mall/VideoActivity")
                        .withParcelableArrayList("list", (ArrayList) MyPublishVideoFragment.this.adapter.getData())
                        .withInt("position", position)
                        .withInt("page", page)
                        .withInt("type", 0)
                        .withInt("last_page", lastPage)
                        .navigation(getActivity(), 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video screen returns the list it has loaded so far
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The returned list replaces all current items.
            adapter.setList(data.getParcelableArrayListExtra("list"));
            // Paging is ended because page and lastPage are not updated from the video screen.
            // Loading more here could request a page the returned list already holds.
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. Binding, the first request and the adapter setup follow in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_my_publish_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initAdapter, which uses rv.
        ButterKnife.bind(this, view);
        loadVideos();
        initAdapter();
    }
}
