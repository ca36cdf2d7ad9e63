/*
 * Binds a column of category names, drawing the row at selectedPosition highlighted and every
 * other row plain.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;

import java.util.List;

public class ClassifyOneAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts at 0, so the first category is highlighted before any choice is made.
     */
    public int selectedPosition = 0;

    public ClassifyOneAdapter(int layoutResId, @Nullable List<GoodsCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCategoryBean item) {
        helper.setText(R.id.tv, item.getName());
        // Both branches set the text color and the background, so a recycled row never keeps the
        // highlight of the row it last showed. The selected row gets a drawable background and the
        // others a plain white color.
        if (helper.getPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv, Color.parseColor("#FF683F"));
            helper.setBackgroundResource(R.id.tv, R.drawable.ll_project_one);
        } else {
            helper.setTextColor(R.id.tv, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.tv, Color.parseColor("#ffffff"));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
