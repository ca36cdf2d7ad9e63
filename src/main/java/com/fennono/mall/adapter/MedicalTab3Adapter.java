/*
 * Binds sub-category names into rows and marks one row as selected by comparing each row's adapter
 * position with selectedPosition. The match sets the tv view's selected state. Because the
 * selection is kept only as a position, changes show only after the rows are rebound.
 */
package com.fennono.mall.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;

import java.util.List;

public class MedicalTab3Adapter extends BaseQuickAdapter<GoodsCategoryBean.ChildrenBeanX, BaseViewHolder>
        implements LoadMoreModule {
    public MedicalTab3Adapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; the caller has to notify the adapter so that the old and new rows
     * rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * -1 matches no row, so nothing is selected until a position is set.
     */
    public int selectedPosition = -1;

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCategoryBean.ChildrenBeanX item) {
        TextView textView = helper.getView(R.id.tv);
        // Both branches set the state, so a recycled view that was selected for an earlier
        // position is reset.
        if(selectedPosition==helper.getAdapterPosition()) {
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }
        helper.setText(R.id.tv,item.getName());
    }
}
