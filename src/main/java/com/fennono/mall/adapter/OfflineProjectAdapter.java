/*
 * Binds one project line of an offline order: the project name and its rebate amount after "￥".
 * Both order-list adapters create one per row for their nested rv_project list, using
 * item_offline_project as the layout.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.OfflineOrderBean;
import com.fennono.mall.R;

import java.util.List;

public class OfflineProjectAdapter extends BaseQuickAdapter<OfflineOrderBean.LsDetailBean, BaseViewHolder> implements LoadMoreModule {
    public OfflineProjectAdapter(int layoutResId, @Nullable List<OfflineOrderBean.LsDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineOrderBean.LsDetailBean item) {
        holder.setText(R.id.tv_project, item.getProjectname());
        // The amount is shown raw, with no number formatting, unlike in OfflinePayAdapter.
        holder.setText(R.id.tv_price,"￥"+item.getFrebatemoney());
    }
}
