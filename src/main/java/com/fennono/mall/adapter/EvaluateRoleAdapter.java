/*
 * A generic list adapter that binds only EvaluateRoleBean items, showing each as a round avatar
 * with a nickname. It also stores a selected index for callers, which starts at -1, and convert
 * does not read it.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateRoleBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class EvaluateRoleAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    /**
     * The value -1 marks that no role is selected yet.
     */
    public int selectedPosition = -1;

    public EvaluateRoleAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {

        // Items of any other type bind nothing, so their row keeps whatever the layout or a
        // recycled holder already shows.
        if (item instanceof EvaluateRoleBean) {
            EvaluateRoleBean bean = (EvaluateRoleBean) item;
            Glide.with(MainApplication.getInstance()).load(bean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getNickname());
        }

    }
}
