/*
 * Shows a paged list of beauty-secret entries for one category in a RecyclerView, and loads the
 * first page only when setUserVisibleHint reports the fragment visible for the first time.
 * onCreateView binds the view and calls initAdapter, which builds an empty list, an adapter over
 * that same list, and the load-more and item-click handlers. requestData fetches the current page,
 * appends its items to dataList and sets the adapter's load-more state from lastPage. The
 * load-more handler advances page and calls requestData again, so page, lastPage and isFirstLoad
 * are state shared by the visibility hook, the request callbacks and the adapter listeners.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.BeautySecretListBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BeautySecretAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

public class BeautySecretFragment extends BaseFragment {
    @BindView(R.id.rv_beauty_secret)
    public RecyclerView rvBeautySecret;
    /**
     * Stays null when the no-argument constructor is used, and is passed unchanged to
     * getBeautySecretList.
     */
    public Integer categoryId = null;
    public int page = 1;
    /**
     * Holds 0 until the first successful response, so before then the load-more guard (page <
     * lastPage) is false and no further page is requested.
     */
    public int lastPage;

    public ArrayList<BeautySecretListBean.DataBean> dataList;
    public BeautySecretAdapter adapter;

    /**
     * Set to false once the first page has been requested, so that later visibility changes do not
     * reload or append duplicates.
     */
    public boolean isFirstLoad = true;

    public BeautySecretFragment(int categoryId) {
        super();
        this.categoryId = categoryId;
    }

    public BeautySecretFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty_secret, container, false);
        ButterKnife.bind(this, view);
        // Reset when an earlier view's list is being replaced, because initAdapter is about to
        // create an empty list, so the next visible hint loads page 1 into it.
        if (dataList != null) {
            isFirstLoad = true;
        }
        initAdapter();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 首次对用户可见时加载第一页
        if (isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            // Starts from page 1 because the list being filled was just created empty, even if an
            // earlier view had paged further.
            page = 1;
            requestData();
        }
    }


    private void requestData() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBeautySecretList(categoryId, page).compose(provider.bindToLifecycle()), new LoginRedirectObserver<BeautySecretListBean>(){
            @Override
            public void onHandleSuccess(BeautySecretListBean data, String message) {
                // Stored before the comparison below, and also read by the load-more listener to
                // decide whether another page exists.
                lastPage = data.getLast_page();
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                // For example, after loading page 2 of 3 the adapter may ask for more, while page
                // 3 of 3 calls loadMoreEnd(true) and stops further load-more callbacks.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // Checks the accumulated list, so the empty view appears only when no page has
                // returned any item.
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);

                }

            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made in onLoadMore so that a retry asks for the same page,
                // and page never drops below 1. For example, a failed request for page 3 sets page
                // back to 2, and the next load-more requests page 3 again.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }

        });
    }


    @Override
    public void initAdapter() {
        // The adapter is given this exact list, so the addAll in requestData becomes visible
        // through notifyDataSetChanged without passing the data again.
        dataList = new ArrayList<>();

        adapter = new BeautySecretAdapter(R.layout.item_beauty_secret, dataList, getContext());
        rvBeautySecret.setAdapter(adapter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvBeautySecret.getLayoutManager();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page only while pages remain, and increments page before the
                // request so requestData reads the new value.
                if (page < lastPage) {
                    page++;
                    requestData();
                }
            }
        });
        // The position indexes dataList directly, which holds because the adapter was built over
        // this same list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //美容秘诀跳转
                ARouter.getInstance()
                        .build("/mylike_mall/BeautySecretDetailActivity")
                        .withInt("id", dataList.get(position).getId())
                        .navigation();
            }
        });
    }
}
