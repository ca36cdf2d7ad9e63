/*
 * Binds medical goods into rows. The price line depends on is_contract: contract goods show a
 * deposit label and price and clear the original-price view, while other goods show the price plus
 * a struck-through original price. The sales count, a rounded-corner thumbnail, and two badge
 * icons driven by the is_cashback and is_coupon flags complete the row. Every branch writes or
 * hides its views, so recycled rows do not keep values from the previous item.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MedicalAllGoodsAdapter extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    public MedicalAllGoodsAdapter(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean item) {
        MultiTransformation multiTransformation;
        // The rounding radius is 5pt converted to pixels; the crop runs before the rounding
        // because MultiTransformation applies them in order.
        int corner = AdaptScreenUtils.pt2Px(5f);
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(corner, 0,
                        RoundedCornersTransformation.CornerType.ALL);
        multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);


        helper.setText(R.id.tv_goods, item.getTitle());
        // contract goods show the deposit and no original price
        if(item.getIs_contract()==1){
            // The label and currency sign are set at a 10pt size while the price itself is bold,
            // so the amount stands out from its prefix.
            SpanUtils.with((TextView) helper.getView(R.id.tv_unit_price))
                    .append("预约金"+"¥").setFontSize(AdaptScreenUtils.pt2Px(10f))
                    .append(item.getNew_price()).setBold()
                    .create();
            // Cleared so that a recycled row which showed a normal item's original price does not
            // keep it.
            helper.setText(R.id.tv_original_price, "");
        }else {
            SpanUtils.with((TextView) helper.getView(R.id.tv_unit_price))
                    .append("¥").setFontSize(AdaptScreenUtils.pt2Px(10f))
                    .append(item.getNew_price()).setBold()
                    .create();
            SpanUtils.with((TextView) helper.getView(R.id.tv_original_price))
                    .append("¥" + item.getProductprice()).setStrikethrough()
                    .create();
        }

        // e.g. sales 12 gives "已购买12".
        helper.setText(R.id.tv_num, "已购买" + item.getSales());

        Glide.with(MainApplication.getInstance())
                .load(item.getThumb())
                .apply(RequestOptions.bitmapTransform(multiTransformation)).placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));

        // A flag value of 0 hides the badge and any other value shows it; setGone(id, true)
        // removes the view from the layout rather than leaving blank space.
        if(item.getIs_cashback()==0){
            helper.setGone(R.id.iv_rebate,true);
        }else {
            helper.setGone(R.id.iv_rebate,false);
        }
        // Same rule as the cashback badge: 0 hides the coupon icon and any other value shows it.
        if(item.getIs_coupon()==0){
            helper.setGone(R.id.iv_coupon,true);
        }else {
            helper.setGone(R.id.iv_coupon,false);
        }
    }
}
