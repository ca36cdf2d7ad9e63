/*
 * Binds one of two category bean types into a selectable list row and highlights the row whose
 * adapter position equals selectedPosition. A top-level LevelBean sets the selected state on
 * root_view and loads its image with Glide. A SonBean only highlights and titles its text view.
 * Items of any other type are left unbound.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateCategoryBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class EvaluateCategoryAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {


    /**
     * -1 matches no adapter position, so no row is highlighted. The setter only stores the value,
     * so rows show a new selection only when they are bound again.
     */
    public int selectedPosition = -1;

    public EvaluateCategoryAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int currentPosition) {
        this.selectedPosition = currentPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T data) {
        if (data instanceof EvaluateCategoryBean.LevelBean) {
            EvaluateCategoryBean.LevelBean item = (EvaluateCategoryBean.LevelBean) data;
            View view = holder.getView(R.id.root_view);
            // Both branches set the state because rows are recycled; without the else, a reused
            // view would keep an old highlight. The comparison uses the adapter position, which
            // counts any header rows.
            if (holder.getAdapterPosition() == selectedPosition) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            holder.setText(R.id.tv, item.getTitle());
            Glide.with(MainApplication.getInstance()).load(item.getCrm_img()).into((ImageView) holder.getView(R.id.iv));
        } else if (data instanceof EvaluateCategoryBean.LevelBean.SonBean) {
            EvaluateCategoryBean.LevelBean.SonBean item = (EvaluateCategoryBean.LevelBean.SonBean) data;
            View view = holder.getView(R.id.tv);
            if (holder.getAdapterPosition() == selectedPosition) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            holder.setText(R.id.tv, item.getTitle());
        }
    }
}
