/*
 * Renders third-level category items as tags whose look depends on checkedItems. A row whose
 * adapter position has an entry there gets an orange background with white text; any other row
 * gets a gray background with gray text. The map is filled by its owner, as
 * ProjectTwoThreeAdapter's click handler does, and the owner calls notifyDataSetChanged after
 * changing it.
 */
package com.fennono.mall.adapter;

import android.app.Activity;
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

public class ProjectThreeAdapter extends BaseQuickAdapter<GoodsCategoryBean.ChildrenBeanX.ChildrenBean,
        BaseViewHolder> implements LoadMoreModule {

    public SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> getCheckedItems() {
        return checkedItems;
    }

    public void setCheckedItems(SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> checkedItems) {
        this.checkedItems = checkedItems;
    }

    /**
     * Keyed by adapter position, not by item identity, and the stored value is only tested for
     * null. Inserting or removing rows without rebuilding the map therefore shifts which items
     * appear checked.
     */
    public SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> checkedItems=new SparseArray<>();

   /**
    * Set only by the three-argument constructor; nothing in this class reads it.
    */
   public Activity activity;

    public ProjectThreeAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           GoodsCategoryBean.ChildrenBeanX.ChildrenBean item) {
        holder.setText(R.id.tv,item.getName());
        if(checkedItems.get(holder.getAdapterPosition())!=null){
            holder.setBackgroundResource(R.id.tv,R.drawable.shape_project_orange_bg_13pt);
            holder.setTextColor(R.id.tv,Color.parseColor("#ffffff"));
        }else{
            holder.setBackgroundResource(R.id.tv,R.drawable.shape_project_gray_bg_13pt);
            holder.setTextColor(R.id.tv,Color.parseColor("#666666"));
        }

    }


    public ProjectThreeAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> data,
                               Activity activity) {
        super(layoutResId, data);
       this.activity=activity;
    }
}
