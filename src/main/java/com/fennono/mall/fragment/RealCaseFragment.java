/*
 * Shows a paged list of real cases of one type and loads more pages on scroll. The type is stored
 * in the fragment's arguments, and onCreateView reads it back from there. Each time the view is
 * created, page resets to 1 and initAdapter builds a new list and adapter before page 1 is
 * requested. Load-more increments page and fetches again. A success appends items and marks the
 * list complete or ended, and a failure steps page back. Tapping an entry opens its detail screen
 * with that entry's id.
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
import com.elvidex.base.bean.RealCaseListBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RealCaseAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class RealCaseFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Passed to the API to choose which list of cases to load.
     */
    public int type;
    /**
     * This field is null until initAdapter creates the list. The adapter then shares that same
     * list.
     */
    public List<RealCaseListBean.DataBean> data;
        public RealCaseAdapter adapter;
    public int lastPage;
    public int page = 1;

    public RealCaseFragment(int type) {
        this.type = type;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    /**
     * This constructor takes no arguments. If the fragment is recreated through it, type comes
     * back only through the restored arguments.
     */
    public RealCaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments bundle that the int constructor sets. type is read from the
        // bundle, not the field, so a recreated fragment still gets its value.
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_real_case, container, false);
        ButterKnife.bind(this, view);
        // The fragment object can outlive its view, so page is reset here. The fresh list built in
        // initAdapter keeps old items from being shown twice.
        page = 1;
        initAdapter();
        fetchCases();
        return view;
    }

    private void fetchCases() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRealCaseList(type, page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<RealCaseListBean>() {
                    @Override
                    public void onHandleSuccess(RealCaseListBean realCaseListBean, String message) {
                        // Items are appended in page order. The adapter shares this list, so
                        // notifyDataSetChanged is enough to show them.
                        data.addAll(realCaseListBean.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = realCaseListBean.getLast_page();
                        // Page 1 of 3 calls loadMoreComplete so the next page can load. Page 3 of
                        // 3, or page 1 of 1, calls loadMoreEnd.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment made in onLoadMore. A failure on page 2 resets page
                        // to 1, so a retry fetches page 2 again. Page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    public void initAdapter() {
        data = new ArrayList<>();
        adapter = new RealCaseAdapter(R.layout.item_real_case, data);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // There is no check against lastPage here. The end state set in fetchCases is what
                // marks the list as finished.
                page++;
                fetchCases();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes into data, the same list the adapter displays, so it picks the
                // tapped entry.
                ARouter.getInstance().build("/mylike_mall/RealCaseDetailActivity")
                        .withInt("id", data.get(position).getId())
                        .navigation();
            }
        });
    }

}
