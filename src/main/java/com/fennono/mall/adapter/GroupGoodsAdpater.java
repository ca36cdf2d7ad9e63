package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import java.util.List;

import app.common.NavigationHelper;

/**
 * Goods recommended under a group-buy order: picture, title, price and sales. GroupOrderActivity
 * sets no click listener, so a tap on a card opens that goods' detail from here.
 */
public class GroupGoodsAdpater extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> {

    public GroupGoodsAdpater(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean item) {
        Glide.with(MainApplication.getInstance()).load(item.getThumb()).centerCrop().placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods, item.getTitle());
        helper.setText(R.id.tv_price, "¥" + item.getNew_price());
        helper.setText(R.id.tv_num, item.getSales() + "人已购");
        helper.itemView.setOnClickListener(v -> NavigationHelper.openGoodsDetail(item.getId()));
    }
}
