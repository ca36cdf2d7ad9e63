/*
 * Shows the current user's diary books in a paged RecyclerView and opens a book's detail screen
 * when a row is tapped. onCreateView inflates the layout, binds the list view, builds the adapter
 * through initAdapter and requests the first page. Later pages are requested from the adapter's
 * load-more callback. page and lastPage are shared between that callback and loadDiaries' result
 * handlers: the callback advances page before a request, success records the server's page count,
 * and an error steps page back.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.MyDiaryBookBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DiaryPublishAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's own diary books page by page. page counts up from 1 until it equals lastPage,
 * the total taken from the last response.
 */
public class DiaryPublishFragment extends BaseFragment {


    @BindView(R.id.rv_publish)
    public RecyclerView rvPublish;

    public List<MyDiaryBookBean.DataBean> diaryList;
    public DiaryPublishAdapter adapter;
    // total number of pages reported by the server
    public int lastPage = 1;
    // page that is requested next
    public int page = 1;

    @Override
    public void initAdapter() {
        // This one list object is given to the adapter and appended to by loadDiaries, which then
        // calls notifyDataSetChanged, so the field must not be swapped for a new list while the
        // adapter is in use.
        diaryList = new ArrayList<>();
        adapter = new DiaryPublishAdapter(R.layout.item_diary_publish, diaryList);
        rvPublish.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes diaryList directly, so the list and the adapter must stay in
                // step. The detail screen gets this class's simple name under "from" and the book
                // id under "id".
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity").withString("from", DiaryPublishFragment.class.getSimpleName()).withInt("id", diaryList.get(position).getId()).navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for another page only while page is behind the total. With last_page 3,
                // requests go out for pages 2 and 3, then stop.
                if (page < lastPage) {
                    page++;
                    loadDiaries();
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_diary_publish, container, false);
        // Binding must happen before initAdapter, which calls setAdapter on rvPublish.
        ButterKnife.bind(this, root);
        initAdapter();
        // The first request uses page 1, the field's starting value.
        loadDiaries();

        return root;
    }

    private void loadDiaries() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyDiaryBooks(page).compose(provider.bindToLifecycle()), new LoginRedirectObserver< MyDiaryBookBean>() {
            @Override
            public void onHandleSuccess(MyDiaryBookBean bean, String msg) {
                // Rows are only appended, never cleared, so each response lands below the pages
                // loaded before it.
                diaryList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                lastPage = bean.getLast_page();

                // When the page just loaded is the last one, the footer is set to its end state;
                // otherwise it is reset for the next load. With last_page 1, the first response
                // ends loading at once.
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                // The empty view is set only when nothing at all has been loaded, for example when
                // the first page comes back with last_page 1 and no data.
                if (diaryList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_diary_partake);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Steps back to the page before the failed request but never below 1, so a failed
                // first page is asked for again as page 1.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
