/*
 * Binds medical goods into simple rows with a title, a yen-prefixed price and a center-cropped
 * thumbnail with a placeholder; no rounded corners, badges or original price are applied.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class MedicalGoodsAdpater extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MedicalGoodsAdpater(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean item) {

        helper.setText(R.id.tv_goods, item.getTitle());
        // new_price is shown as it comes from the bean; e.g. "99" gives "¥99".
        helper.setText(R.id.tv_unit_price, "¥" + item.getNew_price());
        // centerCrop scales the image to fill the view and trims the overflow.
        Glide.with(MainApplication.getInstance())
                .load(item.getThumb()).centerCrop().placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
