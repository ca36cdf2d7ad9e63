/*
 * Shows one row per spec group, each holding a wrapping, selectable tag list, and records which
 * item is picked in each row. On every bind, convert builds a GoodsConditionChildAdapter, restores
 * its highlight from selectedIds and installs a tap handler. A tap writes row → item id into the
 * shared sparse arrays. Once every row has an entry, the ids are joined in row order with
 * underscores and handed to SpecSelectListener. The Activity for the flex layout manager is set
 * only by the three-argument constructor.
 */
package com.fennono.mall.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsDetailBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fennono.mall.R;

import java.util.List;

/**
 * @description: 规格条件 外层适配器
 *
 */
public class GoodsConditionAdapter extends BaseQuickAdapter<GoodsDetailBean.SpecBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Row position → true once any tag in that row has been tapped. It is written alongside
     * selectedIds, and callers can swap it out through the setter.
     */
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    /**
     * Row position → id of the tapped item in that row. A row keeps a single key, so tapping
     * another tag in the same row overwrites the id and does not grow the map.
     */
    public SparseIntArray selectedIds = new SparseIntArray();
    /**
     * Context passed to FlexboxLayoutManager. The two-argument constructor leaves it null.
     */
    public Activity activity;

    public SpecSelectListener listener;

    public GoodsConditionAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsDetailBean.SpecBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());

        // A new layout manager and child adapter are built on every bind. Each rebound row
        // restores its highlighted tag from the id held in selectedIds.
        RecyclerView recyclerView = holder.getView(R.id.rv);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        manager.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(manager);

        final List<GoodsDetailBean.SpecBean.ItemsBean> items = bean.getItems();
        final GoodsConditionChildAdapter childAdapter = new GoodsConditionChildAdapter(R.layout.item_buy_condition, items);
        // The adapter position is the key under which this row's choice is stored in selectedIds.
        int row = holder.getAdapterPosition();
        // indexOfKey guards the lookup, because SparseIntArray.get returns 0 for a missing key,
        // and 0 could match a real item id.
        if (items != null && selectedIds.indexOfKey(row) >= 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == selectedIds.get(row)) {
                    childAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }
        // The handler captures holder and items from this bind. It reads the position again at tap
        // time, so the row key stays current.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // notifyDataSetChanged rebinds every tag in the row, which clears the previously
                // highlighted one.
                childAdapter.setSelectedPosition(position);
                childAdapter.notifyDataSetChanged();
                //记录每行规格的选中状态和选中项id
                selectedStates.put(holder.getAdapterPosition(), true);
                selectedIds.put(holder.getAdapterPosition(), items.get(position).getId());

                // The callback fires only when the number of recorded rows equals the number of
                // spec rows. With 3 rows it waits until 3 distinct row keys exist.
                if (selectedIds.size() == getData().size() && listener != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Reads keys 0, 1, 2… in order. Rows 0 and 1 holding ids 12 and 30 build
                    // "12_30_".
                    for (int i = 0; i < selectedIds.size(); i++) {
                        stringBuffer.append(selectedIds.get(i));
                        stringBuffer.append("_");
                    }
                    // deleteCharAt drops the trailing underscore, so "12_30_" becomes "12_30". The
                    // size check above guarantees at least one id, so the buffer is never empty
                    // here.
                    listener.onSelected(stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString());
                }
            }
        });
        recyclerView.setAdapter(childAdapter);
    }

    public SparseBooleanArray getSelectedStates() {
        return selectedStates;
    }

    public SparseIntArray getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedStates(SparseBooleanArray selectedStates) {
        this.selectedStates = selectedStates;
    }

    public void setSelectedIds(SparseIntArray selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Receives the underscore-joined id string once every row has a selection.
     */
    public interface SpecSelectListener {
        void onSelected(String str);
    }

    public void setListener(SpecSelectListener listener) {
        this.listener = listener;
    }

    public GoodsConditionAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SpecBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }
}
