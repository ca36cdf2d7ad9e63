/*
 * Binds paid offline orders: the order number, creation time and total, plus a nested list of the
 * order's project lines shown by OfflineProjectAdapter.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.OfflineOrderBean;
import com.fennono.mall.R;

import java.util.List;

public class OfflineOrderHavePayAdapter extends BaseQuickAdapter<OfflineOrderBean, BaseViewHolder> implements LoadMoreModule {


    public OfflineOrderHavePayAdapter(int layoutResId, @Nullable List<OfflineOrderBean> data) {
        super(layoutResId, data);
        // Taps on tv_pay go to the child-click listener set by the caller.
        addChildClickViewIds(R.id.tv_pay);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineOrderBean item) {
        holder.setText(R.id.tv_order_num, "订单号：" + item.getFnumber());
        holder.setText(R.id.tv_time, item.getFcreatetimestr());
        holder.setText(R.id.tv_price_all, "￥" + item.getFshouldmoney());
        RecyclerView rvProject = holder.getView(R.id.rv_project);
        // A new nested adapter is built on every bind and set on rv_project, so a recycled row
        // always shows the current order's lines instead of the previous order's.
        OfflineProjectAdapter offlineProjectAdapter = new OfflineProjectAdapter(R.layout.item_offline_project, item.getLsDetail());
        rvProject.setAdapter(offlineProjectAdapter);

    }


}
