/*
 * Binds a single-choice list of goods, showing thumbnail, title, sales count and price, and checks
 * the row whose adapter position matches selectedPosition.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChooseGoodsAdpater extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults to 0 like any int field, so the first row appears checked at first. Rows show a new
     * value only after they are rebound.
     */
    public int selectedPosition;


    public ChooseGoodsAdpater(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean.DataBean dataBean) {
        // Crops the thumbnail to fill the image view and shows a fixed placeholder drawable while
        // the image loads.
        Glide.with(MainApplication.getInstance())
                .load(dataBean.getThumb())
                .centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods,dataBean.getTitle());
        // The sales count and the price are joined to fixed text exactly as the bean returns them,
        // with no number formatting here.
        holder.setText(R.id.tv_num,dataBean.getSales()+"人已购买");
        holder.setText(R.id.tv_price,"¥"+dataBean.getNew_price());
        ImageView iv_check = holder.getView(R.id.iv_check);
        if (selectedPosition == holder.getAdapterPosition()) {
            iv_check.setSelected(true);
        } else {
            iv_check.setSelected(false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
