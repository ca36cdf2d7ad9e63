/*
 * Renders plain string tabs and marks the one at selectedPosition through the text view's selected
 * state.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class RealCaseTitleAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> implements LoadMoreModule {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Defaults to 0, the first tab. The setter only stores the value, so the caller must rebind
     * the rows for the highlight to move.
     */
    public int selectedPosition;

    public RealCaseTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {


        // Both branches set the state explicitly, so a recycled view never keeps a stale selected
        // flag from an earlier tab.
        if(holder.getAdapterPosition()==selectedPosition){
            holder.getView(R.id.tv).setSelected(true);
        }else{
            holder.getView(R.id.tv).setSelected(false);
        }
        holder.setText(R.id.tv,item);

    }
}
