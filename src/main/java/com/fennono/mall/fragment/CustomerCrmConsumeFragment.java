/*
 * Shows all of a customer's CRM orders in one request, with no paging. onCreateView reads the
 * customer id from the arguments, binds the recycler view, creates the adapter over items and
 * calls fetchOrders, which appends the server's list and shows the empty layout when nothing came
 * back.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvidex.base.bean.CrmOrderBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerCrmGoodsAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户 - CRM 消费订单
 */
public class CustomerCrmConsumeFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public CustomerCrmGoodsAdapter adapter;
    public ArrayList<CrmOrderBean> items;
    public int page = 1;
    public int lastPage;
    public String customerId;


    public CustomerCrmConsumeFragment() {
    }

    public CustomerCrmConsumeFragment(String customerId) {
        this.customerId = customerId;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }


    /**
     * The whole list comes in one call for the customer id, and no page number is sent.
     */
    private void fetchOrders() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCrmOrders(customerId)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<List<CrmOrderBean>>() {
            @Override
            public void onHandleSuccess(List<CrmOrderBean> orders, String message) {
                // items is the list the adapter was given, so adding to it and notifying is enough
                // to redraw the rows.
                items.addAll(orders);
                adapter.notifyDataSetChanged();
                // The empty view is shown only when the server returned no orders.
                if (items.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String message) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        items = new ArrayList<>();
        adapter = new CustomerCrmGoodsAdapter(R.layout.item_customer_crm_order, items);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id comes from the arguments, so it survives the system recreating the fragment
        // through the empty constructor.
        customerId = getArguments().getString("customerId");
        final View view = inflater.inflate(R.layout.fragment_customer_crm_consume, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        fetchOrders();
        return view;
    }
}
