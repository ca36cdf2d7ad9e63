/*
 * Renders rebate records: customer name, a fixed project label, charge time, the rebate rate, the
 * order amount and the signed rebate amount. The item's level decides which rate applies and
 * whether the level tag is shown. Status 3 marks a refunded order: it prefixes the amount label
 * and turns the rebate's plus sign into a minus.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ProjectRewardBean;
import com.fennono.mall.R;

import app.navigation.BigDecimalUtils;

import java.util.List;

public class ProjectRewardAdapter extends BaseQuickAdapter<ProjectRewardBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    
    public ProjectRewardAdapter(int layoutResId, @Nullable List<ProjectRewardBean.DataBean> data) {
        super(layoutResId, data);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, ProjectRewardBean.DataBean item) {
    
        holder.setText(R.id.tv_name, item.getCusname());
        holder.setText(R.id.tv_project, "到院消费");
        holder.setText(R.id.tv_time, item.getChargeTime());
        
        // Level 2 uses second_rate and shows tv_level; any other level value uses first_rate and
        // hides tv_level.
        if (item.getLevel() == 2) {
            holder.setGone(R.id.tv_level, false);
            holder.setText(R.id.tv_rebate, "返利" + item.getSecond_rate() + "%");
            if (item.getStatus() == 3) {
                holder.setText(R.id.tv_order_price, "(已退款)订单金额：￥" + item.getFactMoney());
                // The rebate is the rate divided by 100, times the paid amount. For example, a
                // rate of 5 on 200 gives 0.05 × 200, a value of 10, shown with a leading minus
                // because the order was refunded.
                holder.setText(R.id.tv_change, "-" + BigDecimalUtils.multiplyFloat(BigDecimalUtils.divideFloat(item.getSecond_rate(), 100.0F), item.getFactMoney()));
            } else {
                holder.setText(R.id.tv_order_price, "订单金额：￥" + item.getFactMoney());
                holder.setText(R.id.tv_change, "+" + BigDecimalUtils.multiplyFloat(BigDecimalUtils.divideFloat(item.getSecond_rate(), 100.0F), item.getFactMoney()));
            }
        } else {
            holder.setGone(R.id.tv_level, true);
            holder.setText(R.id.tv_rebate, "返利" + item.getFirst_rate() + "%");
            if (item.getStatus() == 3) {
                holder.setText(R.id.tv_order_price, "(已退款)订单金额：￥" + item.getFactMoney());
                // Same formula as the level-2 branch but with first_rate; for example, a rate of
                // 10 on 50 gives 0.1 × 50, a value of 5.
                holder.setText(R.id.tv_change, "-" + BigDecimalUtils.multiplyFloat(BigDecimalUtils.divideFloat(item.getFirst_rate(), 100.0F), item.getFactMoney()));
            } else {
                holder.setText(R.id.tv_order_price, "订单金额：￥" + item.getFactMoney());
                holder.setText(R.id.tv_change, "+" + BigDecimalUtils.multiplyFloat(BigDecimalUtils.divideFloat(item.getFirst_rate(), 100.0F), item.getFactMoney()));
            }
        }
    }
}
