/*
 * Binds unpaid or partly paid offline orders. It shows the same header and nested project list as
 * the paid-order adapter, plus the amount already paid and the amount still owed.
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

public class OfflineOrderNotPayAdapter extends BaseQuickAdapter<OfflineOrderBean, BaseViewHolder> implements LoadMoreModule {

    public OfflineOrderNotPayAdapter(int layoutResId, @Nullable List<OfflineOrderBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_pay);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineOrderBean item) {
        holder.setText(R.id.tv_order_num, "订单号：" + item.getFnumber());
        holder.setText(R.id.tv_time, item.getFcreatetimestr());
        // Amounts are appended after "￥" exactly as the bean's getters return them, with no number
        // formatting, for the total, paid and remaining values alike.
        holder.setText(R.id.tv_price_all, "￥" + item.getFshouldmoney());
        holder.setText(R.id.tv_price_have_pay, "￥" + item.getPaid_money());
       holder.setText(R.id.tv_price_not_pay,"￥"+item.getSurplus_money());
        RecyclerView rvProject = holder.getView(R.id.rv_project);
        // The nested adapter is rebuilt on each bind, as in the paid-order adapter, so a recycled
        // row never keeps another order's lines.
        OfflineProjectAdapter offlineProjectAdapter = new OfflineProjectAdapter(R.layout.item_offline_project, item.getLsDetail());
        rvProject.setAdapter(offlineProjectAdapter);

    }
}
