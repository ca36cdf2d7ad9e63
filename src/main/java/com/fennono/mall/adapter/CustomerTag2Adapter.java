/*
 * Shows tags that can be selected. Each row's TextView is marked selected when its adapter
 * position has an entry in the public selections map. Selection is stored by position, so a caller
 * that changes selections or replaces the map through setSelections must refresh the affected rows
 * before the change is drawn.
 */
package com.fennono.mall.adapter;

import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.TagListBean;
import com.fennono.mall.R;

import java.util.List;

public class CustomerTag2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {


    /**
     * Keys are adapter positions. For display only presence matters: any non-null value at a key
     * marks that row selected.
     */
    public SparseArray<T> selections = new SparseArray<>();


    public CustomerTag2Adapter( int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public SparseArray<T> getSelections() {
        return selections;
    }

    public void setSelections(SparseArray<T> selections) {
        this.selections = selections;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {

        TextView tvTag = helper.getView(R.id.tv);

        // Only TagListBean.UserBean items get their name written. For any other type, tv keeps
        // whatever text the recycled view already had, and only its selected state changes.
        if (item instanceof TagListBean.UserBean) {
            helper.setText(R.id.tv, ((TagListBean.UserBean) item).getName());
        }
        // The key is getAdapterPosition(). That returns -1 for a holder that is not bound, so such
        // a row shows unselected unless -1 is itself a key.
        if (selections.get(helper.getAdapterPosition()) == null) {
            tvTag.setSelected(false);
        } else {
            tvTag.setSelected(true);
        }
    }
}
