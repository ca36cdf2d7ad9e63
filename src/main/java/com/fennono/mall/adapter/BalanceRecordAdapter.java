/*
 * Binds balance change records into a load-more list, one row per record showing the operation
 * name, time, resulting balance and signed amount. The detail link is registered as a child click
 * view and is shown only when the record type's status is 1.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BalanceListBean;
import com.fennono.mall.R;

import java.util.List;

public class BalanceRecordAdapter extends BaseQuickAdapter<BalanceListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BalanceRecordAdapter(int layoutResId, @Nullable List<BalanceListBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BalanceListBean.DataBean item) {
        helper.setText(R.id.tv_operation, item.getType().getName());
        // Status 1 shows tv_detail; any other status removes it from the layout.
        if (item.getType().getStatus() == 1) {
            helper.setGone(R.id.tv_detail, false);
        } else {
            helper.setGone(R.id.tv_detail, true);
        }
        helper.setText(R.id.tv_time, (item.getCreated_at()));
        helper.setText(R.id.tv_balance, "余额：" + item.getEnd_balance());
        // A zero amount counts as a gain and gets the plus sign and green colour. Negative amounts
        // already carry their own minus sign, so the else branch adds no prefix.
        if (item.getAmount() >= 0.00f) {
            helper.setText(R.id.tv_change, "+" + item.getAmount());
            helper.setTextColor(R.id.tv_change, Color.parseColor("#42DB06"));
        } else {
            helper.setText(R.id.tv_change, "" + item.getAmount());
            helper.setTextColor(R.id.tv_change, Color.parseColor("#FF7155"));
        }
    }
}
