/*
 * Binds a strip of thumbnail images from each bean's thumb URL. It also keeps a selectedPosition
 * that callers can store and read back through its getter and setter.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.FaceToFacePicBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class FaceBottomAdpater extends BaseQuickAdapter<FaceToFacePicBean, BaseViewHolder> implements LoadMoreModule {

    public int selectedPosition;

    public FaceBottomAdpater(int layoutResId, @Nullable List<FaceToFacePicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FaceToFacePicBean item) {
        // No placeholder or transformation is set, so the image is shown as Glide loads it by
        // default.
        Glide.with(Utils.getApp()).load(item.getThumb_url()).into((ImageView) holder.getView(R.id.iv));
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; convert does not read it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
