/*
 * Binds each staff menu entry to a tile: Glide loads the image URL into the icon view using the
 * app context from Utils.getApp(), and the name goes into the label.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.StaffMenuBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class StaffMenuAdapter extends BaseQuickAdapter<StaffMenuBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public StaffMenuAdapter(int layoutResId, @Nullable List<StaffMenuBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StaffMenuBean.DataBean item) {
        // Using the application context means the load is not cancelled along with the hosting
        // screen.
        Glide.with(Utils.getApp())
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.getName());
    }
}
