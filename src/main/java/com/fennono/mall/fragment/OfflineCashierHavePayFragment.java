/*
 * Shows the offline orders that the API returns for status argument 2, and opens a detail screen
 * when one is tapped. onCreateView binds the views, builds the adapter over the orders list and
 * starts a load. onResume starts another load, so the list is fetched again every time the
 * fragment resumes. A successful load replaces the contents of the list in place and notifies the
 * adapter. initAdapter must therefore run before any response arrives.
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

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.OfflineOrderBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.OfflineOrderHavePayAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfflineCashierHavePayFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OfflineOrderHavePayAdapter adapter;
    /**
     * The adapter holds this same list by reference. Loads clear and refill it rather than replace
     * it, so the adapter always sees the current data.
     */
    private ArrayList<OfflineOrderBean> orders;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_cashier_have_pay, container, false);
        ButterKnife.bind(this, view);

        initAdapter();
        loadPaidOrders();

        return view;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        orders = new ArrayList<>();
        adapter = new OfflineOrderHavePayAdapter(R.layout.item_offline_have_pay, orders);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Sends the tapped order's fid as the "id" extra and its fnumber as the "num"
                // extra. position indexes the same list the adapter displays.
                ARouter.getInstance().build("/mylike_mall/OfflineCashierDetailActivity")
                        .withString("id", orders.get(position).getFid())
                        .withString("num", orders.get(position).getFnumber())
                        .navigation();
            }
        });
    }

    private void loadPaidOrders() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOfflineOrderList(2).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<List<OfflineOrderBean>>() {
                    @Override
                    public void onHandleSuccess(List<OfflineOrderBean> offlineOrderBeans, String description) {
                        orders.clear();
                        orders.addAll(offlineOrderBeans);
                        adapter.notifyDataSetChanged();
                    }

                    // A failed load leaves the list as it was.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPaidOrders();
    }
}
