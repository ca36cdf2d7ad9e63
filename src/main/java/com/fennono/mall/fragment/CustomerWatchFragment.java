/*
 * Lists one customer's viewing records in a RecyclerView with a load-more footer. onCreateView
 * reads customerId from the arguments, builds the adapter over the items list and requests page 1.
 * Each time the footer is reached, page goes up and fetchWatches appends that response's records
 * to items. page and lastPage are shared between the load-more listener and the response handlers.
 * lastPage stays 0 until the first response arrives.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.CustomerWatchBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerWatchAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;

/**
 * 客户 - 浏览记录: the goods and diaries the customer viewed, page by page up to last_page.
 */
public class CustomerWatchFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public String customerId;

    /**
     * The system recreates fragments through this no-argument constructor, and customerId then
     * comes back through the arguments.
     */
    public CustomerWatchFragment() {
    }

    public CustomerWatchFragment(String customerId) {
        this.customerId = customerId;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }

    public CustomerWatchAdapter adapter;
    public ArrayList<CustomerWatchBean.DataBean> items;
    /**
     * The page last requested. It is raised before a request and rolled back if the request fails.
     */
    public int page = 1;
    /**
     * Taken from each response. While it is still 0, onLoadMore ends the footer instead of
     * requesting more.
     */
    public int lastPage;

    /**
     * Appends the current page; the footer ends on the last page.
     */
    private void fetchWatches() {
        // The request is tied to the fragment's lifecycle through provider, and pages are
        // requested one at a time, as the footer asks for them.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerWatches(customerId, page)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<CustomerWatchBean>() {
            @Override
            public void onHandleSuccess(CustomerWatchBean customerWatchBean, String message) {
                lastPage = customerWatchBean.getLast_page();
                if (customerWatchBean.getData() != null) {
                    items.addAll(customerWatchBean.getData());
                }
                adapter.notifyDataSetChanged();
                // With lastPage 3, page 2 leaves the footer ready for more, while page 3 ends it.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The empty view is set only when the list is still empty after a response, so an
                // empty later page never hides records already shown.
                if (items.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Rolling back makes the next load-more ask for the same page again. For example,
                // if page 3 fails, page becomes 2 and the retry raises it back to 3. Page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        items = new ArrayList<>();
        adapter = new CustomerWatchAdapter(R.layout.item_customer_watch, items);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The guard stops requests once the last known page has been loaded.
                if (page < lastPage) {
                    page++;
                    fetchWatches();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value from the arguments replaces the field, so a fragment recreated through the
        // empty constructor still knows its customer.
        customerId = getArguments().getString("customerId");
        final View view = inflater.inflate(R.layout.fragment_customer_watch, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter and items must exist before fetchWatches, because its response handler
        // writes to both.
        initAdapter();
        // Reset to 1 because a rebuilt view starts over with a new empty items list, while this
        // fragment instance, and its old page, may survive.
        page = 1;
        fetchWatches();
        return view;
    }
}
