/*
 * Binds a set of filter options, each with a name and an icon. The option at selectedPosition is
 * drawn with a tick icon, accent text color and a selected background.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MenuBean;
import com.fennono.mall.R;

import java.util.List;

public class ConditionAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 matches no position, so no option is highlighted until a choice is stored.
     */
    public int selectedPosition = -1;
    public ConditionAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MenuBean menuBean) {
        holder.setText(R.id.tv, menuBean.getName());

        if (holder.getPosition() == selectedPosition) {
            holder.setTextColor(R.id.tv, Color.parseColor("#FF683F"));
            holder.setImageResource(R.id.iv, R.drawable.sx_duihao);
            holder.setBackgroundResource(R.id.ll, R.drawable.shape_item_condition_selected);

        } else {
            // Unselected rows restore the option's own icon, taken from the bean as a drawable
            // resource, because a recycled row may still show the tick.
            holder.setTextColor(R.id.tv, Color.parseColor("#9B9A9B"));
            holder.setImageResource(R.id.iv,menuBean.getIcon());
            holder.setBackgroundResource(R.id.ll, R.drawable.shape_item_condition);

        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
