/*
 * Shows participant avatars, one per item, each loaded from that item's user into iv with a circle
 * crop. Nothing else is bound, so the layout only needs that one view id.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.LuckDetailBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 参与人头像
 */
public class LuckPartakePicAdapter extends BaseQuickAdapter<LuckDetailBean.UserBeanXX, BaseViewHolder> implements LoadMoreModule {
    public LuckPartakePicAdapter(int layoutResId, @Nullable List<LuckDetailBean.UserBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LuckDetailBean.UserBeanXX dataBean) {

        // circleCropTransform center-crops to a square and masks it to a circle, so rectangular
        // source images come out round.
        Glide.with(MainApplication.getInstance()).load(dataBean.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv));//头像

    }

}
