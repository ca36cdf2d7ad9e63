/*
 * Binds a single-choice list of strings. The row at selectedPosition gets orange text on the
 * ll_project_one background, and every other row gets dark text on white.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class PopupRecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

   /**
    * Starts at 0, so the first row is highlighted before any choice is made. The value is read
    * only in convert, so after setSelectedPosition the highlight moves only once rows are rebound.
    */
   public int selectedPosition = 0;

    public PopupRecommendAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv,item);
        if (holder.getPosition() == selectedPosition) {//判断选中
            holder.setTextColor(R.id.tv, Color.parseColor("#FF683F"));
            holder.setBackgroundResource(R.id.tv,R.drawable.ll_project_one);
        } else {
            holder.setTextColor(R.id.tv, Color.parseColor("#333333"));
            holder.setBackgroundColor(R.id.tv, Color.parseColor("#ffffff"));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
