/*
 * Binds bargain goods into a load-more list: the title, how many people got the item, the bargain
 * price formatted by NumberFormatUtils.formatOptionalTwo, and a centre-cropped image. tv_bargain
 * is registered as a child click view, so the host screen receives its taps through the adapter's
 * child click listener.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BargainListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import app.common.NumberFormatUtils;

import java.util.List;

public class BargainGoodsAdpater extends BaseQuickAdapter<BargainListBean.BargainGoodBean, BaseViewHolder> implements LoadMoreModule {
    public BargainGoodsAdpater(int layoutResId, @Nullable List<BargainListBean.BargainGoodBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_bargain);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BargainListBean.BargainGoodBean item) {
        helper.setText(R.id.tv_goods, item.getTitle());
        // %d needs getNumber to return an integer type; any other type would throw
        // IllegalFormatConversionException during binding.
        helper.setText(R.id.tv_num, String.format("已有%d人获得", item.getNumber()));
        helper.setText(R.id.tv_price, NumberFormatUtils.formatOptionalTwo(item.getBargain_price()));
        // Glide is bound to the application instance, not the view, so these loads are not
        // cancelled with the host screen's lifecycle; zwtp shows until the image arrives.
        Glide.with(MainApplication.getInstance())
                .load(item.getUrl())
                .centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
