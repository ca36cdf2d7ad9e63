/*
 * Binds menu entries into rows by loading each entry's image into iv and its name into tv. The
 * adapter also holds public title and icon view references that are set from outside through their
 * setters or directly.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class MedicalMenuAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MedicalMenuAdapter(int layoutId, @Nullable List<PicBean.DataBean> pagerDatas) {
        super(layoutId, pagerDatas);
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    /**
     * These references are only stored and returned by the accessors above; convert binds through
     * the view holder instead.
     */
    public TextView title;
    public ImageView icon;

    @Override
    public void convert(@NonNull BaseViewHolder helper, PicBean.DataBean item) {
        // Loaded without a placeholder or transformation, so the view stays empty until the image
        // arrives and is then scaled by the ImageView's scale type.
        Glide.with(MainApplication.getInstance()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.getName());

    }
}
