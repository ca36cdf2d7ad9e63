/*
 * Shows a row of category labels where one position is drawn as selected. convert compares each
 * holder's adapter position with selectedPosition, and only the matching row gets white text on
 * the orange gradient.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class ExpertProjectAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts at 0, so the first category is highlighted until a caller sets another position.
     */
    public int selectedPosition;
    public ExpertProjectAdapter(int layoutResId, @Nullable List<GoodsCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsCategoryBean item) {
        holder.setText(R.id.tv,item.getName());
        // The position is read at bind time, and both branches set the colour and the background
        // so a recycled row never keeps the highlight.
        if(holder.getAdapterPosition()==selectedPosition){
            holder.setTextColor(R.id.tv, ColorUtils.getColor(R.color.white));
            holder.setBackgroundResource(R.id.tv,R.drawable.shape_orange_gradient_15pt);
        }else {
            holder.setTextColor(R.id.tv, ColorUtils.getColor(R.color.black_666666));
            holder.setBackgroundResource(R.id.tv,R.drawable.shape_gray_bg_15pt);
        }
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; rows show the change the next time they are bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
