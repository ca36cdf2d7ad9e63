/*
 * Lists browsing-history records: title, viewing time, category, a type badge and a thumbnail.
 * Type 1 is labelled as goods on a pink badge, and any other value as a diary on a blue badge.
 * Images load through Glide with the application context.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CustomerWatchBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class CustomerWatchAdapter extends BaseQuickAdapter<CustomerWatchBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public CustomerWatchAdapter(int layoutResId, @Nullable List<CustomerWatchBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomerWatchBean.DataBean item) {

        // The title is prefixed with nine spaces, which indent its first line within tv_goods.
        helper.setText(R.id.tv_goods, "         "+item.getTitle());
        helper.setText(R.id.tv_time, "浏览时间：" + item.getCreated_at());
        helper.setText(R.id.tv_position, item.getCategory_name());

        // Every value other than 1, including 0 or unknown codes, takes the diary branch. Both
        // branches set the text and the background, so a recycled badge never mixes the two
        // styles.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_type, "商品");
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_pinke_3pt);
        } else {
            helper.setText(R.id.tv_type, "日记");
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_blue_3pt);
        }


        // Using the application context ties the load to the app's lifetime rather than to a
        // screen, so Glide does not cancel it when a screen stops.
        Glide.with(Utils.getApp()).load(item.getThumb())
                .into((ImageView) helper.getView(R.id.iv_goods));
    }

}
