/*
 * Generic adapter that binds whichever bean type it holds, chosen per item with instanceof. Shop
 * home icons and cards load an image and, for icons, a name; hot words set only text; bare strings
 * are image URLs drawn with rounded corners; evaluation roles show a circular avatar, a nickname
 * and a selected state. selectedPosition is the only state; it drives the selected look of
 * evaluation-role rows. It changes only through the setter, which does not notify, so rows must be
 * rebound for a change to show.
 */
package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateRoleBean;
import com.elvidex.base.bean.HotWordsBean;
import com.elvidex.base.bean.ShopHomeBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 文字加图片
 */
public class TvIvAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 matches no adapter position, so no row starts selected.
     */
    public int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public TvIvAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        // Items that match none of the branches below leave the row untouched.
        if (item instanceof ShopHomeBean.TopIconBean) {

            ShopHomeBean.TopIconBean bean = (ShopHomeBean.TopIconBean) item;
            Glide.with(MainApplication.getInstance()).load(bean.getImg()).into((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getName());
        } else if (item instanceof ShopHomeBean.IconBean) {

            ShopHomeBean.IconBean bean = (ShopHomeBean.IconBean) item;
            Glide.with(MainApplication.getInstance()).load(bean.getImg()).into((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getName());
        } else if (item instanceof ShopHomeBean.RectangleCardBean) {

            ShopHomeBean.RectangleCardBean bean = (ShopHomeBean.RectangleCardBean) item;
            Glide.with(MainApplication.getInstance()).load(bean.getImg()).into((ImageView) helper.getView(R.id.iv));

        } else if (item instanceof HotWordsBean) {
            helper.setText(R.id.tv, ((HotWordsBean) item).getWords());
        } else if (item instanceof String) {
            // Center-crop fills the view first, then the corners are rounded with a 20-pixel
            // radius; the reverse order would round the uncropped bitmap.
            Glide.with(MainApplication.getInstance()).load((String) item)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(20))))
                    .into((ImageView) helper.getView(R.id.iv));
        } else if (item instanceof EvaluateRoleBean) {

            View rootView = helper.getView(R.id.root_view);
            View tvItem = helper.getView(R.id.tv);

            //根据选中的位置进行选中状态的设置
            if (selectedPosition == helper.getAdapterPosition()) {
                rootView.setSelected(true);
                tvItem.setSelected(true);
            } else {
                rootView.setSelected(false);
                tvItem.setSelected(false);
            }

            EvaluateRoleBean bean = (EvaluateRoleBean) item;
            Glide.with(MainApplication.getInstance()).load(bean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getNickname());
        }

    }


}
