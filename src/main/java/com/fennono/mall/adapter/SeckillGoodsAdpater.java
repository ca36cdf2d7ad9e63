/*
 * Binds goods cards with alternating start margins, a price line that depends on is_contract, and
 * a center-cropped thumbnail. Each bind sets the margin and both price views afresh, since
 * recycled rows would otherwise keep an earlier item's values.
 */
package com.fennono.mall.adapter;

import android.view.View;
import android.view.ViewGroup;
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

import app.util.DensityUtils;
import app.common.NumberFormatUtils;

import java.util.List;
import com.bumptech.glide.Glide;

public class SeckillGoodsAdpater extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
   public String label;

    public SeckillGoodsAdpater(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean item) {

        View view = helper.getView(R.id.root_view);
        // Odd adapter positions get a 15dp start margin and even ones 7dp, e.g. position 0 gets
        // 7dp and position 1 gets 15dp. requestLayout applies the change to the existing layout
        // params.
        if (helper.getAdapterPosition()%2==1){
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.setMarginStart(DensityUtils.dp2px(15.0F));
            view.requestLayout();
        }else {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mlp.setMarginStart(DensityUtils.dp2px(7.0F));
            view.requestLayout();
        }

        helper.setText(R.id.tv_goods,item.getTitle());
        TextView tv_unit_price = helper.getView(R.id.tv_unit_price);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // A contract item shows a deposit-prefixed price and empties the original-price view.
        // Other items show the plain price and a struck-through original price.
        if (item.getIs_contract()==1){
            // Only the prefix span is sized to 11dp in pixels, so the amount keeps the view's text
            // size.
            SpanUtils.with(tv_unit_price).append("预约金¥").setFontSize(DensityUtils.dp2px(11.0F)).append(item.getNew_price()).create();
            tv_original_price.setText("");
        }else {
            SpanUtils.with(tv_unit_price).append("¥").setFontSize(DensityUtils.dp2px(11.0F)).append(item.getNew_price()).create();
            // The original price goes through NumberFormatUtils.formatOptionalTwo before it is
            // struck through.
            SpanUtils.with(tv_original_price).append("¥"+ NumberFormatUtils.formatOptionalTwo(item.getProductprice())).setStrikethrough().create();

        }


        // Loaded through the application instance, with a placeholder shown until the image
        // arrives.
        Glide.with(MainApplication.getInstance()).load(item.getThumb()).centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
