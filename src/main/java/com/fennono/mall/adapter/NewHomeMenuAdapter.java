/*
 * Binds home-menu icon cells: each cell loads the item's image into iv with Glide and shows its
 * name in tv.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.NewHomeBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class NewHomeMenuAdapter extends BaseQuickAdapter<NewHomeBean.IconBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * These are held for callers through the getters and setters below; convert binds through the
     * holder and neither reads nor writes these fields.
     */
    public ImageView iconView;
    public TextView nameView;

    public NewHomeMenuAdapter(int layoutResId, @Nullable List<NewHomeBean.IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewHomeBean.IconBean item) {

        // Images load against the application instance, so the request is not paused or cleared
        // with any single screen's lifecycle.
        Glide.with(MainApplication.getInstance())
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.getName());

    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public TextView getNameView() {
        return nameView;
    }

    public void setNameView(TextView nameView) {
        this.nameView = nameView;
    }
}
