/*
 * Binds a single-choice list of plain strings, marking the iv view of the row at selectedPosition
 * as selected.
 */
package com.fennono.mall.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class ReportStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 matches no adapter position, so nothing is selected until the host sets one. Rows already
     * shown change only after a refresh.
     */
    public int selectedPosition=-1;
    public ReportStringAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        View view = helper.getView(R.id.iv);
        // Both branches run, so a recycled row loses a stale selected state.
        if (selectedPosition==helper.getAdapterPosition()){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }

        helper.setText(R.id.tv,item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
