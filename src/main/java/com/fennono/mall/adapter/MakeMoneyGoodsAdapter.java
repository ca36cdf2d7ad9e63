/*
 * Binds money-making goods into list rows. The image gets a center-crop plus rounded corners, the
 * current price is shown with a yen sign, and the original price is drawn struck through. One
 * adapter-wide selected flag decides the label of the tv_get button on every row. Taps on that
 * button reach the host through the child-click listener registered in the constructor.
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

/**
 * Describe:创富
 */
public class MakeMoneyGoodsAdapter extends BaseQuickAdapter<MakeMoneyBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public MakeMoneyGoodsAdapter(int layoutResId, @Nullable List<MakeMoneyBean.ListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MakeMoneyBean.ListBean item) {
        MultiTransformation multiTransformation;
        int corner = AdaptScreenUtils.pt2Px(5f);
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(corner, 0,
                        RoundedCornersTransformation.CornerType.ALL);
        multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation);
        // goods image with rounded corners
        Glide.with(MainApplication.getInstance())
                .load(item.getImage())
                .apply(RequestOptions.bitmapTransform(multiTransformation)).placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods,item.getName());
        // new_price is concatenated as it stands, so any formatting comes from the bean value;
        // e.g. 9.9 gives "¥9.9".
        helper.setText(R.id.tv_price,"¥"+item.getNew_price());
        // Both spans get strikethrough, so the label and the amount are crossed out together; e.g.
        // old price 20 gives the label followed by "¥20", all struck through. Appending "" turns a
        // numeric value into text.
        SpanUtils.with((TextView) helper.getView(R.id.tv_original_price))
                .append("原价：¥").setStrikethrough()
                .append(item.getOld_price() + "").setStrikethrough()
                .create();
        // The flag is read only while binding, so after setSelected the caller has to refresh the
        // adapter for visible rows to switch between the claim label and the share label.
        if(selected){
            helper.setText(R.id.tv_get,"立即领取");
        }else {
            helper.setText(R.id.tv_get,"立即分享");
        }
    }
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One value for the whole list, so all rows show the same button label.
     */
    public boolean selected;
}
