/*
 * Binds a staff schedule row: the name and position are joined with full-width parentheses into
 * one label, and the remark goes into the event text.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.StaffArrangeBean;
import com.fennono.mall.R;

import java.util.List;

public class StaffArrangeAdapter extends BaseQuickAdapter<StaffArrangeBean, BaseViewHolder> implements LoadMoreModule {

    public StaffArrangeAdapter(int layoutResId, @Nullable List<StaffArrangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StaffArrangeBean item) {
        // For name "A" and position "B" the label reads "A（B）".
        helper.setText(R.id.tv_name,String.format("%s（%s）",item.getName(),item.getPosition()));
        helper.setText(R.id.tv_evnet,  item.getRemark());
    }
}
