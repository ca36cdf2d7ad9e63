/*
 * Binds each book category into a tile, with its cover photo in iv_diary and its name in tv_diary.
 * One constructor fixes the item_hot_diary_menu layout and the other takes any layout id; in both
 * cases convert looks up the same two view ids.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.HomeBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HotDiaryMenuAdapter extends BaseQuickAdapter<HomeBean.BookCategoryBean, BaseViewHolder> implements LoadMoreModule {

    public HotDiaryMenuAdapter(@Nullable List<HomeBean.BookCategoryBean> data) {
        super(R.layout.item_hot_diary_menu, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBean.BookCategoryBean bookCategoryBean) {
        // Created on every bind with SizeUtils.dp2px(10.0f) as its only input, so every tile gets the same
        // options.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10.0f)));
        // Only the rounded-corner transform is applied, with no crop step. Its radius is in
        // pixels, so dp2px(10) gives 30 px on a screen with density 3.
        Glide.with(MainApplication.getInstance()).load(bookCategoryBean.getCover_photo()).apply(options).into((ImageView) helper.getView(R.id.iv_diary));
        helper.setText(R.id.tv_diary, bookCategoryBean.getName());
    }

    public HotDiaryMenuAdapter(int layoutResId, @Nullable List<HomeBean.BookCategoryBean> data) {
        super(layoutResId, data);
    }
}
