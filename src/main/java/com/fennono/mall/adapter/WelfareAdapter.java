/*
 * Binds each activity message into a row with its name, its time text and an image loaded through
 * Glide.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ActivityMessageBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<ActivityMessageBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public WelfareAdapter(int layoutResId, @Nullable List<ActivityMessageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ActivityMessageBean.DataBean item) {
        holder.setText(R.id.tv, item.getName());
        // The time is shown as the bean gives it, with no date formatting.
        holder.setText(R.id.tv_time, item.getInttime());
        // No transformation is applied here, so the image follows the ImageView's own scale
        // settings.
        Glide.with(MainApplication.getInstance()).load(item.getImg()).into((ImageView) holder.getView(R.id.iv));
    }
}
