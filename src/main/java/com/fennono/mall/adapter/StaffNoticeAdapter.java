/*
 * Binds each staff notice bean to one row of four text views. Department, creation time and title
 * are shown as given, and the author follows a fixed publisher label. No state is held beyond the
 * library's data list.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.StaffNoticeBean;
import com.fennono.mall.R;

import java.util.List;

public class StaffNoticeAdapter extends BaseQuickAdapter<StaffNoticeBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public StaffNoticeAdapter(int layoutResId, @Nullable List<StaffNoticeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StaffNoticeBean.DataBean item) {
        helper.setText(R.id.tv_department,item.getDepartment());
        helper.setText(R.id.tv_time,item.getCreated_at());
        helper.setText(R.id.tv_content,item.getTitle());
        helper.setText(R.id.tv_publisher,"发布人："+item.getAuthor());
    }
}
