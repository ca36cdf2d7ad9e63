/*
 * Lists exchange records, each with the goods image, title, join time and a status text. The
 * is_use value picks the status color and which of tv_get and iv_have_got is visible. The
 * constructor registers tv_get for child clicks, so the adapter's child-click listener receives
 * taps on that button.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.RecordListBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 兑换记录
 */

public class LiveLuckRecordAdapter extends BaseQuickAdapter<RecordListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public LiveLuckRecordAdapter(int layoutResId, @Nullable ArrayList<RecordListBean.DataBean> data) {
        super(layoutResId, data);
        // Registered once at construction; taps on tv_get in any row then reach the child-click
        // listener along with that row's position.
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordListBean.DataBean dataBean) {

        Glide.with(Utils.getApp()).load(dataBean.getGoods_thumb()).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods, dataBean.getGoods_title());
        helper.setText(R.id.tv_time, "参与时间：" + dataBean.getCreated_at());

        helper.setText(R.id.tv_state, dataBean.getIs_use_name());
        // With is_use 0, tv_get is shown and iv_have_got hidden. Any other value, not only 1,
        // swaps both and grays the status text.
        if (dataBean.getIs_use() == 0) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#FF664C"));
            helper.setGone(R.id.tv_get, false);
            helper.setGone(R.id.iv_have_got, true);

        } else {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
            helper.setGone(R.id.tv_get, true);
            helper.setGone(R.id.iv_have_got, false);

        }

    }
}
