/*
 * Shows a customer's consumption orders as a paged list that loads more as the user scrolls.
 * fetchOrders requests the page held in page, appends the results to items and tells the adapter's
 * load-more module whether further pages exist. The load-more listener advances page and calls
 * fetchOrders again, and a failure rolls page back so the next attempt asks for the same page.
 * Tapping an order opens the detail screen of that order's goods.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.CustomerGoodsBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.CustomerGoodsAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;

/**
 * 客户 - 消费订单
 */
public class CustomerConsumeFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public String customerId;

    public CustomerConsumeFragment() {
    }

    public CustomerConsumeFragment(String customerId) {
        this.customerId = customerId;
        // Kept in the arguments too, which the system hands back when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }

    public CustomerGoodsAdapter adapter;
    public ArrayList<CustomerGoodsBean.DataBean> items;
    /**
     * page is the page most recently requested, starting at 1, and lastPage comes from the server.
     * Because lastPage starts at 0, no further page is requested before the first response
     * arrives.
     */
    public int page = 1;
    public int lastPage;

    private void fetchOrders() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerOrders(customerId, page)
                .compose(provider.bindToLifecycle()), new LoginRedirectObserver<CustomerGoodsBean>() {
            @Override
            public void onHandleSuccess(CustomerGoodsBean customerGoodsBean, String message) {
                // Results are appended and never cleared, so items holds every page fetched so
                // far.
                lastPage = customerGoodsBean.getLast_page();
                items.addAll(customerGoodsBean.getData());
                adapter.notifyDataSetChanged();
                // With last_page 3, pages 1 and 2 end in loadMoreComplete so scrolling can trigger
                // more, and page 3 ends in loadMoreEnd, which stops further requests.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The empty view appears only when no orders were returned at all.
                if (items.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Undoing the increment from onLoadMore makes a retry fetch the same page again;
                // for example, a failure on page 2 sets page back to 1, and the next load-more
                // raises it to 2 again.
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
        adapter = new CustomerGoodsAdapter(R.layout.item_customer_order, items);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This guard stops requests past the last page even if the module asks for more.
                if (page < lastPage) {
                    page++;
                    fetchOrders();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position indexes items directly, because items and the adapter share the
                // same list.
                NavigationHelper.openGoodsDetail(items.get(i).getOrder_goods().getGoods().getId());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initAdapter uses recyclerView, and the list exists before the
        // first fetch appends to it.
        customerId = getArguments().getString("customerId");
        final View view = inflater.inflate(R.layout.fragment_customer_consume, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        fetchOrders();
        return view;
    }
}
