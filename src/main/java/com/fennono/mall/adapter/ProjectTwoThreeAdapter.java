/*
 * Renders second-level categories, each row holding a flexbox grid of its third-level children
 * drawn by a new ProjectThreeAdapter. checkedChildren maps a group's adapter position to a map of
 * checked child positions. A tap on a child toggles it in multi mode, or makes it the group's only
 * checked child in single mode. The tap then hands that group map to the inner adapter and reports
 * both positions to the optional ChildClickListener. Each rebind reapplies the stored map, so
 * selections survive scrolling as long as positions do not shift.
 */
package com.fennono.mall.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fennono.mall.R;

import java.util.List;

public class ProjectTwoThreeAdapter extends BaseQuickAdapter<GoodsCategoryBean.ChildrenBeanX,
        BaseViewHolder> implements LoadMoreModule {

     public SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> getCheckedChildren() {
        return checkedChildren;
    }

    public void setCheckedChildren(SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> checkedChildren) {
        this.checkedChildren = checkedChildren;
    }

    /**
     * The click handler deletes a group's entry once its inner map becomes empty, so the entries
     * it writes are never empty.
     */
    public SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> checkedChildren=new SparseArray<>();

    public boolean isSingleMode() {
        return singleMode;
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    public boolean singleMode=false;

    public ProjectTwoThreeAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX> data,Activity
                                  activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

   /**
    * Passed by convert as the context of each row's FlexboxLayoutManager; only the three-argument
    * constructor assigns it.
    */
   public  Activity activity;

    public ProjectTwoThreeAdapter(int layoutResId, @Nullable List<GoodsCategoryBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           GoodsCategoryBean.ChildrenBeanX item) {
        holder.setText(R.id.tv,item.getName());
        RecyclerView rvBottom=holder.getView(R.id.rv_bottom);
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(activity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rvBottom.setLayoutManager(flexboxLayoutManager);
       List<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>child=item.getChildren();
        // A new inner adapter and click listener are built on every bind, so selection state lives
        // in checkedChildren, not in the inner adapter. The listener captures this binding's child
        // list and holder.
        ProjectThreeAdapter threeAdapter=new ProjectThreeAdapter(R.layout.item_project_bottom,child);
        rvBottom.setAdapter(threeAdapter);
        threeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(!isSingleMode()){
                    // holder.getAdapterPosition() is read at click time, so the group key follows
                    // the row's current position rather than its position at bind time.
                    SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>arrayChild=getCheckedChildren().get
                            (holder.getAdapterPosition());
                    if(arrayChild==null){
                        arrayChild=new SparseArray<>();
                    }
                    // Toggle step: an unchecked child is added and a checked one removed. For
                    // example, a group holding {0, 3}: tapping 3 leaves {0}, and tapping 3 again
                    // restores {0, 3}.
                    if(arrayChild.get(position)==null){
                        arrayChild.put(position,child.get(position));
                    }else{
                        arrayChild.delete(position);
                    }
                    if(arrayChild.size()==0){
                        getCheckedChildren().delete(holder.getAdapterPosition());
                    }else{
                        getCheckedChildren().put(holder.getAdapterPosition(),arrayChild);
                    }
                    // The inner adapter receives the same instance that is stored in
                    // checkedChildren, so later edits show up in both.
                    threeAdapter.setCheckedItems(arrayChild);
                    threeAdapter.notifyDataSetChanged();
                }else{
                    // single mode keeps only one checked child per group
                    SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>arrayChild=getCheckedChildren().get
                            (holder.getAdapterPosition());
                    if(arrayChild==null){
                        arrayChild=new SparseArray<>();
                    }
                    // A tap on the already checked child changes nothing, so single mode has no
                    // way to uncheck. Any other tap clears the map before adding the new child;
                    // for example, {1} followed by a tap on 4 gives {4}.
                    if(arrayChild.get(position)==null){
                        arrayChild.clear();
                        arrayChild.put(position,child.get(position));
                    }
                    if(arrayChild.size()==0){
                        getCheckedChildren().delete(holder.getAdapterPosition());
                    }else{
                        getCheckedChildren().put(holder.getAdapterPosition(),arrayChild);
                    }
                    threeAdapter.setCheckedItems(arrayChild);
                    threeAdapter.notifyDataSetChanged();

                }
                // Runs after the selection update in both modes, so the listener observes the new
                // state.
                if(getListener()!=null){
                    getListener().onChildClick(holder.getAdapterPosition(),position);
                }
            }
        });
        // Reapplies the group's stored selection; a group without an entry keeps the inner
        // adapter's fresh empty map.
        if(getCheckedChildren().get(holder.getAdapterPosition())!=null){
            threeAdapter.setCheckedItems(getCheckedChildren().get(holder.getAdapterPosition()));
            threeAdapter.notifyDataSetChanged();
        }

    }

     public ChildClickListener listener;

    public ChildClickListener getListener() {
        return listener;
    }

    public void setListener(ChildClickListener listener) {
        this.listener = listener;
    }

    public interface ChildClickListener{
        void onChildClick(int groupPosition,int childPosition);
    }


}
