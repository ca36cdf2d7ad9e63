/*
 * Shows each sub-group of a staff group as one text row; StaffDepartmentAdapter creates one per
 * bind and attaches the click handling.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.StaffGroupBean;
import com.fennono.mall.R;

import java.util.List;

public class StaffDepartmentTwoAdapter extends BaseQuickAdapter<StaffGroupBean.GroupBean, BaseViewHolder> implements LoadMoreModule {

    public StaffDepartmentTwoAdapter(int layoutResId, @Nullable List<StaffGroupBean.GroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StaffGroupBean.GroupBean item) {
        helper.setText(R.id.tv, item.getName());
    }
}
