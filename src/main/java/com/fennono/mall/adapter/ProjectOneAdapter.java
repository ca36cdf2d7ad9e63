/*
 * Renders first-level categories as a single-select list. Each row shows the category name. The
 * row whose position equals selectedPosition gets orange text on a drawable background, and every
 * other row gets dark gray text on a light gray fill.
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

public class ProjectOneAdapter extends BaseQuickAdapter<GoodsCategoryBean,
        BaseViewHolder> implements LoadMoreModule {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Starts at 0, so the first row is highlighted. The setter only stores the value, so nothing
     * on screen changes until the caller rebinds the rows, for example with notifyDataSetChanged.
     */
    public int selectedPosition=0;

    public ProjectOneAdapter(int layoutResId, @Nullable List<GoodsCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           GoodsCategoryBean item) {
        holder.setText(R.id.tv,item.getName());
        if(holder.getPosition()==selectedPosition){
            holder.setTextColor(R.id.tv, Color.parseColor("#FF683F"));
            holder.setBackgroundResource(R.id.tv,R.drawable.ll_project_one);
        }else{
            holder.setTextColor(R.id.tv, Color.parseColor("#333333"));
            holder.setBackgroundColor(R.id.tv,Color.parseColor("#f5f5f5"));
        }
    }
}
