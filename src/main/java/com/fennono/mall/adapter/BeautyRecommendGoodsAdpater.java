/*
 * Binds one recommended-goods row per GoodsBean: the title, the market price with a currency sign,
 * and a centre-cropped thumbnail. Implementing LoadMoreModule lets the hosting list page in more
 * goods through the adapter's load-more support.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BeautySecretDetailBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BeautyRecommendGoodsAdpater extends BaseQuickAdapter<BeautySecretDetailBean.GoodsBean, BaseViewHolder> implements LoadMoreModule {
    public BeautyRecommendGoodsAdpater(int layoutResId, @Nullable List<BeautySecretDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautySecretDetailBean.GoodsBean item) {
        new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AdaptScreenUtils.pt2Px(5.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        // Title and price are set as plain text, so a null title shows empty and a null price
        // reads "¥null".
        helper.setText(R.id.tv_goods, item.getTitle());
        // The yuan sign is joined to the raw market price with no formatting, e.g. marketprice 99
        // shows "¥99" and 99.5 shows "¥99.5".
        helper.setText(R.id.tv_unit_price, "¥" + item.getMarketprice());
        // Glide is tied to the application instance rather than the row's view, so the load is not
        // cancelled with a screen's lifecycle; zwtp shows until the thumbnail arrives.
        Glide.with(MainApplication.getInstance())
                .load(item.getThumb())
                .centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
