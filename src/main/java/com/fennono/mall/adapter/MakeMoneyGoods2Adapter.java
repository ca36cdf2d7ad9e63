/*
 * Binds each money-making goods item into a list row. The image is loaded through Glide with a
 * center-crop followed by rounded corners and a placeholder, and the name is set as plain text.
 * Taps on the tv_choose child view are registered at construction, so the host screen receives
 * them through the library's child-click listener. The adapter also holds a public selected flag
 * with a getter and setter.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MakeMoneyBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MakeMoneyGoods2Adapter extends BaseQuickAdapter<MakeMoneyBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public MakeMoneyGoods2Adapter(int layoutResId, @Nullable List<MakeMoneyBean.ListBean> data) {
        super(layoutResId, data);
        // Registering the id here is what lets BaseQuickAdapter route tv_choose taps to the
        // child-click listener; without it those taps are not dispatched.
        addChildClickViewIds(R.id.tv_choose);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MakeMoneyBean.ListBean item) {
        MultiTransformation multiTransformation;
        // The 5pt corner radius is converted to pixels for the current screen on every bind.
        int corner = AdaptScreenUtils.pt2Px(5f);
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(corner, 0,
                        RoundedCornersTransformation.CornerType.ALL);
        // MultiTransformation applies its transformations in order, so the bitmap is first cropped
        // to the view's bounds and the corners are then rounded on the cropped result.
        multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        // goods image with rounded corners
        Glide.with(MainApplication.getInstance())
                .load(item.getImage())
                .apply(RequestOptions.bitmapTransform(multiTransformation)).placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods, item.getName());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A single adapter-wide flag, shared by every row rather than stored per item.
     */
    public boolean selected;
}
