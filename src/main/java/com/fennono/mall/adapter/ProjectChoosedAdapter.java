/*
 * Binds the names of category children into a list, and keeps the chosen items and their positions
 * for callers.
 */
package com.fennono.mall.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectChoosedAdapter extends BaseQuickAdapter<GoodsCategoryBean.ChildrenBeanX, BaseViewHolder> implements LoadMoreModule {

    /**
     * Chosen entries are keyed by int, with chosenPositions as a separate plain list beside them.
     * The setters replace each one whole, so a caller that updates one must update the other
     * itself. convert reads neither, so a row's text does not change with selection.
     */
    public SparseArray<GoodsCategoryBean.ChildrenBeanX> chosenItems = new SparseArray<>();
    public List<Integer> chosenPositions = new ArrayList<>();

    public ProjectChoosedAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCategoryBean.ChildrenBeanX item) {
        helper.setText(R.id.tv,item.getName());
    }

    public SparseArray<GoodsCategoryBean.ChildrenBeanX> getChosenItems() {
        return chosenItems;
    }

    public void setChosenItems(SparseArray<GoodsCategoryBean.ChildrenBeanX> chosenItems) {
        this.chosenItems = chosenItems;
    }

    public List<Integer> getChosenPositions() {
        return chosenPositions;
    }

    public void setChosenPositions(List<Integer> chosenPositions) {
        this.chosenPositions = chosenPositions;
    }
}
