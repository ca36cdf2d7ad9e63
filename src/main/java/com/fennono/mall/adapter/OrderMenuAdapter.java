/*
 * Binds the order-status menu: each entry shows its icon and name, and the first four positions
 * can carry a count badge read from orderNum. Badges depend on position and not on the MenuBean,
 * so the menu list must keep its order for each count to land on the right entry.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MenuBean;
import com.elvidex.base.bean.OrderNumBean;
import com.fennono.mall.R;

import java.util.List;

public class OrderMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Holds the badge counts. While it is null, convert sets no badge and tv_num keeps its layout
     * state. It is read only at bind time, so a value passed to setOrderNum appears only on rows
     * bound afterwards.
     */
    public OrderNumBean orderNum;

    public OrderMenuAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setImageResource(R.id.iv,item.getIcon());
        helper.setText(R.id.tv, item.getName());
        if (orderNum != null) {
            // Positions map to counts as 0 to to_pay, 1 to to_use, 2 to to_refund and 3 to
            // to_evaluation. The checks appear out of order but never overlap, and any other
            // position leaves tv_num untouched.
            if (helper.getAdapterPosition() == 0) {
                // A badge appears only for a count above zero, so a count of 0 hides it; for
                // example, to_pay 3 shows "3" on the first entry.
                if (orderNum.getTo_pay() > 0) {
                    helper.setVisible(R.id.tv_num, true);
                    helper.setText(R.id.tv_num, orderNum.getTo_pay() + "");
                } else {
                    helper.setVisible(R.id.tv_num, false);
                }
            }
            if (helper.getAdapterPosition() == 1) {
                if (orderNum.getTo_use() > 0) {
                    helper.setVisible(R.id.tv_num, true);
                    helper.setText(R.id.tv_num, orderNum.getTo_use() + "");
                } else {
                    helper.setVisible(R.id.tv_num, false);
                }
            }
            if (helper.getAdapterPosition() == 3) {
                if (orderNum.getTo_evaluation() > 0) {
                    helper.setVisible(R.id.tv_num, true);
                    helper.setText(R.id.tv_num, orderNum.getTo_evaluation() + "");
                } else {
                    helper.setVisible(R.id.tv_num, false);
                }
            }
            if (helper.getAdapterPosition() == 2) {
                if (orderNum.getTo_refund() > 0) {
                    helper.setVisible(R.id.tv_num, true);
                    helper.setText(R.id.tv_num, orderNum.getTo_refund() + "");
                } else {
                    helper.setVisible(R.id.tv_num, false);
                }

            }
        }

    }


    public OrderNumBean getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(OrderNumBean orderNum) {
        this.orderNum = orderNum;
    }
}
