/*
 * Binds each beauty-secret list item to a grid card through BaseQuickAdapter's per-row convert
 * call. Implementing LoadMoreModule lets the hosting screen attach a load-more footer and page
 * through the list.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BeautySecretListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import java.util.List;

/**
 * Home grid card of a beauty-secret video: cover, title, the doctor's avatar and name, and the
 * view count.
 */
public class HomeBeautySecretAdapter extends BaseQuickAdapter<BeautySecretListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout must hold iv_cover, tv_title, tv_watched, tv_name and iv_head, because convert
     * looks up each of them.
     */
    public HomeBeautySecretAdapter(int layoutResId, @Nullable List<BeautySecretListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautySecretListBean.DataBean item) {
        // The cover shows the zwtp placeholder until the image loads.
        Glide.with(MainApplication.getInstance()).load(item.getCover()).placeholder(R.drawable.zwtp).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_title, item.getTitle());
        // The read count is followed by the fixed suffix, so 120 becomes "120人已看".
        helper.setText(R.id.tv_watched, item.getRead_num() + "人已看");
        BeautySecretListBean.DataBean.DoctorBean doctor = item.getDoctor();
        // A video without a doctor shows no name and the default avatar.
        helper.setText(R.id.tv_name, doctor == null ? "" : doctor.getName());
        Glide.with(MainApplication.getInstance())
                .load(doctor == null ? null : doctor.getAvatar())
                .placeholder(R.drawable.txs)
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_head));
    }
}
