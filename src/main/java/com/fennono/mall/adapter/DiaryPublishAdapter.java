/*
 * Binds diary-book entries to cards. On each bind, Glide loads the book's positive photo and its
 * owner's avatar, and the owner's nickname and the book name fill the two text views. Every value
 * is read fresh from the bean and its nested user, and the adapter keeps no state between binds.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyDiaryBookBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class DiaryPublishAdapter extends BaseQuickAdapter<MyDiaryBookBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public DiaryPublishAdapter(int layoutResId, @Nullable List<MyDiaryBookBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyDiaryBookBean.DataBean bean) {
        // Both images load under the application context, so the requests are not tied to the
        // hosting screen's lifecycle.
        Glide.with(MainApplication.getInstance()).load(bean.getPositive_photo()).into((ImageView) helper.getView(R.id.iv_photo));
        Glide.with(MainApplication.getInstance()).load(bean.getUser().getAvatar()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, bean.getUser().getNickname());
        helper.setText(R.id.tv_project, bean.getName());

    }
}
