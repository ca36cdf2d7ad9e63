/*
 * Shows each question's title with the number of answers, counted from the size of its children
 * list, and forwards taps on tv_report to the child-click listener.
 */
package com.fennono.mall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsQABean;
import com.fennono.mall.R;

import java.util.ArrayList;

/**
 * @description: 问答列表适配器
 *
 */
public class GoodsQAAdapter extends BaseQuickAdapter<GoodsQABean.ItemsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public GoodsQAAdapter(int layoutResId, @Nullable ArrayList<GoodsQABean.ItemsBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_report);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsQABean.ItemsBean.DataBean dataBean) {
        holder.setText(R.id.tv_question, dataBean.getName());
        // getChildren() must not be null. String.format uses the device's default locale for the
        // count.
        holder.setText(R.id.tv_answer_num, String.format("%d个回答", dataBean.getChildren().size()));
    }

}
