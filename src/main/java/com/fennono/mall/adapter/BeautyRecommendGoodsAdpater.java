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

import j.e.b.c.b;
import j.f.a.n.d_2;
import j.f.a.n.m.d.l_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Binds one recommended goods row: title, market price after a yuan sign, and thumbnail with the
 * zwtp placeholder.
 */
public class BeautyRecommendGoodsAdpater extends BaseQuickAdapter<BeautySecretDetailBean.GoodsBean, BaseViewHolder> implements LoadMoreModule {
    public BeautyRecommendGoodsAdpater(int layoutResId, @Nullable List<BeautySecretDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautySecretDetailBean.GoodsBean item) {
        new d_2<>(new l_2(), new RoundedCornersTransformation(b.m(5.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        helper.setText(R.id.tv_goods, item.getTitle());
        // The market price is joined as is, with no number formatting, so a null price shows as
        // "¥null".
        helper.setText(R.id.tv_unit_price, "¥" + item.getMarketprice());
        // The image loads through the application instance, not the row's context.
        j.f.a.b.D(MainApplication.getInstance())
                .load(item.getThumb())
                .k()
                .v0(R.drawable.zwtp)
                .h1((ImageView) helper.getView(R.id.iv_goods));
    }
}
