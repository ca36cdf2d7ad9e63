/*
 * Binds past live sessions into cards. On each bind convert builds the transformation, loads the
 * cover into iv_bg through the application from Utils.getApp(), and sets the title. It then puts
 * the fixed wangqihg drawable in iv_state, so every history row carries the same badge whatever
 * the item holds.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.LiveListBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Each row shows a history item's cover with rounded corners (margin 0, radius from AdaptScreenUtils.pt2Px(5.0f)) and
 * its title.
 */
public class LiveHistoryAdapter extends BaseQuickAdapter<LiveListBean.HistoryLiveBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public LiveHistoryAdapter(int layoutResId, @Nullable List<LiveListBean.HistoryLiveBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveListBean.HistoryLiveBean.DataBean dataBean) {

        // Inside MultiTransformation, CenterCrop runs before the corner transform, so the corners
        // are cut on the already-cropped bitmap and stay visible at the image edges.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(
                AdaptScreenUtils.pt2Px(5.0f), 0, RoundedCornersTransformation.CornerType.ALL));

        Glide.with(Utils.getApp()).load(dataBean.getCover()).apply(RequestOptions.bitmapTransform(multi)).into((ImageView) helper.getView(R.id.iv_bg));
        helper.setText(R.id.tv_title, dataBean.getTitle());

        // Set from code on every bind and not read from dataBean, so each row ends with this
        // drawable whatever the view showed before recycling.
        helper.setImageResource(R.id.iv_state, R.drawable.wangqihg);
    }
}
