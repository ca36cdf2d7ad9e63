/*
 * Binds one tag per spec item: an optional thumbnail plus a title. The tag at selectedPosition is
 * drawn in the highlight colour with the selected background. The parent adapter sets
 * selectedPosition, then calls notifyDataSetChanged to redraw.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsDetailBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * @description: 规格条件 内层标签适配器
 */
public class GoodsConditionChildAdapter extends BaseQuickAdapter<GoodsDetailBean.SpecBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 matches no position, so no tag is highlighted until the parent sets an index.
     */
    public int selectedPosition = -1;//默认选中的position

    public GoodsConditionChildAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SpecBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsDetailBean.SpecBean.ItemsBean bean) {
        ImageView picView = holder.getView(R.id.iv_goods);
        // Items with an empty or null thumb hide the image view. The title then fills the tag on
        // its own.
        if (TextUtils.isEmpty(bean.getThumb())) {
            holder.setGone(R.id.iv_goods, true);
        } else {
            holder.setGone(R.id.iv_goods, false);
            // Loads through the application context rather than a view or activity.
            Glide.with(Utils.getApp()).load(bean.getThumb()).into(picView);
        }

        holder.setText(R.id.tv, bean.getTitle());
        // Each bind compares its own position with the stored index. After the index changes, the
        // whole list must be rebound for the old tag to lose its highlight.
        if (holder.getPosition() == selectedPosition) {
            holder.setTextColor(R.id.tv, Color.parseColor("#FF683F"));
            holder.setBackgroundResource(R.id.ll, R.drawable.shape_item_condition_selected_15pt);
        } else {
            holder.setTextColor(R.id.tv, Color.parseColor("#666666"));
            holder.setBackgroundResource(R.id.ll, R.drawable.shape_item_condition_15pt);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
