/*
 * Uses the same binding as OfflineProjectAdapter, a project name and a "￥"-prefixed rebate amount,
 * but for the project entries of OfflineDetailBean instead of OfflineOrderBean.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.OfflineDetailBean;
import com.fennono.mall.R;

import java.util.List;

public class OfflineProjectAdapter2 extends BaseQuickAdapter<OfflineDetailBean.ProjectnameBean, BaseViewHolder> implements LoadMoreModule {
    public OfflineProjectAdapter2(int layoutResId, @Nullable List<OfflineDetailBean.ProjectnameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineDetailBean.ProjectnameBean item) {
        holder.setText(R.id.tv_project, item.getProjectname());
        // The value is appended unformatted, exactly as the getter returns it.
        holder.setText(R.id.tv_price,"￥"+item.getFrebatemoney());
    }
}
