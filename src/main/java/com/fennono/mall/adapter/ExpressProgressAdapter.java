/*
 * Lists the tracking steps of a shipment. Each step's time string is split into a date part and a
 * time part, and its description goes into tv_express.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpressDetail;
import com.fennono.mall.R;

import java.util.List;

public class ExpressProgressAdapter extends BaseQuickAdapter<ExpressDetail.ExpressDataBean, BaseViewHolder> implements LoadMoreModule {
    public ExpressProgressAdapter(int layoutResId, @Nullable List<ExpressDetail.ExpressDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpressDetail.ExpressDataBean item) {
        // getTime() is split on single spaces, and the first piece goes to tv_date and the second
        // to tv_time. A value with no space throws at split[1] after tv_date is set, and a null
        // time throws at once. Either exception is printed and swallowed, so tv_express is still
        // bound.
        try {
            String[] split = item.getTime().split(" ");
            holder.setText(R.id.tv_date,split[0]);
            holder.setText(R.id.tv_time,split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_express,item.getContext());
    }
}
