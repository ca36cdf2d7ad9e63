/*
 * Binds the payment records of an offline order detail, one row per payment showing its name, time
 * and formatted amount.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.OfflineDetailBean;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.util.List;

public class OfflinePayAdapter extends BaseQuickAdapter<OfflineDetailBean.PayArrayBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Unlike the order adapters, this one registers no child views for clicks, so taps reach only
     * the row itself.
     */
    public OfflinePayAdapter(int layoutResId, @Nullable List<OfflineDetailBean.PayArrayBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfflineDetailBean.PayArrayBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getTime());
        // Unlike the order adapters, this amount goes through NumberFormatUtils.formatOptionalTwo before the "￥" prefix is
        // added, rather than being shown raw.
        holder.setText(R.id.tv_price, "￥" + NumberFormatUtils.formatOptionalTwo(item.getPay_amount()));

    }
}
