/*
 * Binds a list of selectable entries, one text per row taken from getProvince, and marks the row
 * at selectedPosition as selected. tv_city is registered as a child click, so the host learns of
 * taps through its child-click listener.
 */
package com.fennono.mall.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.UniacidBean;
import com.fennono.mall.R;

import java.util.List;

public class RegisterCityAdapter extends BaseQuickAdapter<UniacidBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected until the host changes it. Rows repaint only
     * after a refresh.
     */
    public int selectedPosition;

    public RegisterCityAdapter(int layoutResId, @Nullable List<UniacidBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_city);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UniacidBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv_city);
        // Both branches set the state, so a recycled row drops a stale selection.
        if (helper.getAdapterPosition() == selectedPosition) {

            tv.setSelected(true);
        } else {

            tv.setSelected(false);
        }
        helper.setText(R.id.tv_city, item.getProvince());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


}
