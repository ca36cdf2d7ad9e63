/*
 * Single-choice list of type labels where the row at selectedPosition is drawn selected.
 * selectPosition only records the previous and new positions and logs them; it does not notify the
 * adapter. Rows redraw only after the caller notifies, for example for both the old and the new
 * position.
 */
package com.fennono.mall.adapter;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

import java.util.List;

public class CustomerTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public static final String TAG = "CustomerTypeAdapter";
    /**
     * -1 means no selection, so at first no row matches and every label renders unselected.
     */
    public int selectedPosition = -1;
    /**
     * Starts at 0 although nothing was selected before. The first selectPosition(3) sets it to -1,
     * the old selectedPosition. A following selectPosition(5) sets it to 3.
     */
    public int lastSelectedPosition = 0;


    public CustomerTypeAdapter( int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {


        TextView tvTyep = helper.getView(R.id.tv_type);
        // Both branches set the state because recycled holders keep the previous selected flag.
        if (helper.getAdapterPosition() == selectedPosition) {
            tvTyep.setSelected(true);
        } else {
            tvTyep.setSelected(false);
        }
        helper.setText(R.id.tv_type, item);
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int pos) {
        // Must be saved before selectedPosition is overwritten; otherwise the previous choice is
        // lost and the caller cannot refresh the old row.
        lastSelectedPosition = selectedPosition;
        Log.d(TAG, "lastSelectedPosition: " + lastSelectedPosition);
        selectedPosition = pos;
        Log.d(TAG, "selectedPosition: " + selectedPosition);
    }
}
