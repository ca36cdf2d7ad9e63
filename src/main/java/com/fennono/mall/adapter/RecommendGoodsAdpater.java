/*
 * Binds goods cards whose look depends on the style field. convert picks the price format, which
 * extra views are filled, and whether the thumbnail is plainly center-cropped or center-cropped
 * with rounded corners. style is read on every bind, so it must be set before rows are bound; its
 * default of 0 falls into the default branch. Each branch touches only the views it needs, so a
 * layout used with a given style must contain those ids.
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

import app.util.DensityUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecommendGoodsAdpater extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Style code matched in convert: 16 and 18 share one binding, 17 and 19 each have their own,
     * and every other value uses the default binding.
     */
    public int style;
    public RecommendGoodsAdpater(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean item) {
        // Center-crops, then rounds all four corners by 5dp with no margin. It is built on every
        // bind but applied only by style 17 and the default branch.
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtils.dp2px(5.0F),0, RoundedCornersTransformation.CornerType.ALL));
        helper.setText(R.id.tv_goods,item.getTitle());
        switch (style){
            case 16:
            case 18:
                helper.setText(R.id.tv_unit_price, "¥"+item.getNew_price());
                // Loaded through the application instance, so the request follows the
                // application's lifecycle rather than the screen's.
                Glide.with(MainApplication.getInstance()).load(item.getThumb()).centerCrop().placeholder(R.drawable.zwtp)
                        .into((ImageView) helper.getView(R.id.iv_goods));
                break;
            case 17:
                helper.setText(R.id.tv_unit_price, "¥"+item.getNew_price());
                // The sales count is followed by a purchase suffix, e.g. 12 gives 12人已购.
                helper.setText(R.id.tv_num, item.getSales()+"人已购");
                Glide.with(MainApplication.getInstance()).load(item.getThumb()).apply(RequestOptions.bitmapTransform(transformation)).placeholder(R.drawable.zwtp).into((ImageView) helper.getView(R.id.iv_goods));
                break;
            case 19:
                // The currency sign is its own span, sized to 10dp converted to pixels, so it is
                // drawn smaller than the price that follows.
                SpanUtils.with((TextView)helper.getView(R.id.tv_unit_price)).append("¥").setFontSize(DensityUtils.dp2px(10.0F)).append(item.getNew_price()).create();
                Glide.with(MainApplication.getInstance()).load(item.getThumb()).centerCrop().placeholder(R.drawable.zwtp)
                        .into((ImageView) helper.getView(R.id.iv_goods));
                break;
            default:
                SpanUtils.with((TextView)helper.getView(R.id.tv_unit_price)).append("¥").setFontSize(DensityUtils.dp2px(10.0F)).append(item.getNew_price()).setBold().create();
                // The original price is drawn struck through so it stands apart from the current
                // price.
                SpanUtils.with((TextView)helper.getView(R.id.tv_original_price)).append("¥"+item.getProductprice()).setStrikethrough().create();
                // The prefix comes before the count, e.g. 12 gives 已购买12.
                helper.setText(R.id.tv_num, "已购买"+item.getSales());
                Glide.with(MainApplication.getInstance()).load(item.getThumb()).apply(RequestOptions.bitmapTransform(transformation)).placeholder(R.drawable.zwtp)
                        .into((ImageView) helper.getView(R.id.iv_goods));

                // Any value other than 0 shows both rebate views. Both branches set visibility
                // because rows are recycled.
                if (item.getIs_cashback()==0){
                    //不存在返利隐藏view
                    helper.setGone(R.id.tv_rebate,true);
                    helper.setGone(R.id.tv_rebate_detail,true);
                }else {
                    helper.setGone(R.id.tv_rebate,false);
                    helper.setGone(R.id.tv_rebate_detail,false);
                }

                break;
        }

    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
