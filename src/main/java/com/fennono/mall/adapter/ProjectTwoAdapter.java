/*
 * Renders second-level categories by name. Outside single mode, a row's text is orange-red when
 * its adapter position is a key in selectedChildren and gray otherwise.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.fennono.mall.R;

import java.util.List;

public class ProjectTwoAdapter extends BaseQuickAdapter<GoodsCategoryBean.ChildrenBeanX,
        BaseViewHolder> implements LoadMoreModule {

    public SparseArray<GoodsCategoryBean.ChildrenBeanX> getSelectedChildren() {
        return selectedChildren;
    }

    public void setSelectedChildren(SparseArray<GoodsCategoryBean.ChildrenBeanX> selectedChildren) {
        this.selectedChildren = selectedChildren;
    }

    public SparseArray<GoodsCategoryBean.ChildrenBeanX> selectedChildren=new SparseArray<>();

    public boolean isSingleMode() {
        return singleMode;
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    /**
     * When true, convert sets only the text and never touches the color. A recycled view then
     * keeps whatever color its previous binding gave it.
     */
    public boolean singleMode=false;

    public ProjectTwoAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           GoodsCategoryBean.ChildrenBeanX item) {

        holder.setText(R.id.tv,item.getName());
        if(!singleMode){
            // Only the presence of a key matters; the stored ChildrenBeanX is never compared with
            // item, so the map has to be kept in step with positions.
            if(selectedChildren.get(holder.getAdapterPosition())!=null){
                holder.setTextColor(R.id.tv, Color.parseColor("#FFFF664C"));
            }else{
                holder.setTextColor(R.id.tv, Color.parseColor("#666666"));
            }
        }
    }
}
