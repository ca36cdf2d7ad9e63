/*
 * Lists the videos the signed-in user has liked, one page at a time. onViewCreated binds the
 * views, requests the first page, then builds the adapter and its load-more listener. A successful
 * response appends items, marks paging as complete or ended by comparing page with last_page, and
 * shows an empty layout if the list holds nothing. A failure steps page back and marks the load as
 * failed.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyVideoAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

public class MyLikeVideoFragment extends BaseFragment {
    public MyVideoAdapter adapter;
    /**
     * 1-based page number shared by the request and the load-more listener.
     */
    public int page = 1;
    @BindView(R.id.rv)
    public RecyclerView rv;

    private void loadVideos() {
        // Made on subscription, so the request Retrofit refuses (its endpoint has no path) ends in
        // onError like a failed request instead of throwing here.
        RxUtil.subscribeWithListObserver(Observable.defer(() -> RetrofitClient.getApiService()
                        .getMyLikeVideoList(page))
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<SearchResultBean>() {
                    @Override
                    public void onHandleSuccess(SearchResultBean data, String msg) {
                        adapter.addData(data.getData());
                        // Success with page 2 and last_page 3 keeps paging open, while page 3 ends
                        // it. Passing true to loadMoreEnd asks the module to hide the end-of-list
                        // footer.
                        if (page < data.getLast_page()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // Checked after the append, so the empty layout appears only when the
                        // whole list is still empty, in practice after an empty first page.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_like_video);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the advance made in onLoadMore, so the next attempt asks for the
                        // same page. Page 1 never goes lower.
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

        // Nothing here compares page with the last page. Stopping relies on the load-more state
        // set in loadVideos.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, and a failed request steps it back.
                page++;
                loadVideos();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. Binding and loading happen in onViewCreated.
        return inflater.inflate(R.layout.fragment_my_like_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        loadVideos();
        initAdapter();
    }
}
