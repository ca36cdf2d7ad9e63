/*
 * Binds a list of third-level category items to rows by writing each item's name into the R.id.tv
 * view. It also holds two public stores, a nested SparseArray of checked children and a list of
 * IndexBean, which callers read or replace through getters and setters. convert reads neither
 * store, so their contents never change how rows are drawn.
 */
package com.fennono.mall.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.IndexBean;
import com.fennono.mall.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectChoosedThreeAdapter extends BaseQuickAdapter<GoodsCategoryBean.ChildrenBeanX.ChildrenBean,
        BaseViewHolder> implements LoadMoreModule {

    public SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> getCheckedChildren() {
        return checkedChildren;
    }

    public void setCheckedChildren(SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> checkedChildren) {
        this.checkedChildren = checkedChildren;
    }

    /**
     * Both the outer and inner int keys are chosen by whoever fills the map. The setter swaps the
     * whole instance, so a reference taken earlier keeps pointing at the old array.
     */
    public SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> checkedChildren=new SparseArray<>();

    public List<IndexBean> getIndexBeans() {
        return indexBeans;
    }

    public void setIndexBeans(List<IndexBean> indexBeans) {
        this.indexBeans = indexBeans;
    }

    /**
     * Starts as an empty list and is only passed through the accessors in this class.
     */
    public List<IndexBean> indexBeans = new ArrayList<>();

    public ProjectChoosedThreeAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           GoodsCategoryBean.ChildrenBeanX.ChildrenBean item) {
        holder.setText(R.id.tv,item.getName());
    }

    }
