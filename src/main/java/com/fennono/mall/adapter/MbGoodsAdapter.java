/*
 * Binds points-mall goods into list rows: a thumbnail with a placeholder, the title, and a price
 * line built from the money and credit fields. Items whose money parses to zero show only a points
 * price. Any other amount shows a cash part formatted by NumberFormatUtils plus the points.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MbGoodsListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import app.common.NumberFormatUtils;

import java.util.List;

public class MbGoodsAdapter extends BaseQuickAdapter<MbGoodsListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MbGoodsAdapter(int layoutResId, @Nullable List<MbGoodsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MbGoodsListBean.DataBean item) {
        // No transformation is applied, so the image is drawn according to the ImageView's own
        // scale type.
        Glide.with(MainApplication.getInstance())
                .load(item.getThumb()).placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_name, item.getTitle());
        // goods paid with points only when no money is due
        if (Float.valueOf(item.getMoney()) == 0f) {
            // Float.valueOf parses the money value, so "0", "0.0" and "0.00" all compare equal to
            // 0f and take this branch; e.g. credit 50 shows "50积分".
            helper.setText(R.id.tv_price, item.getCredit() + "积分");
        } else {
            // e.g. credit 100 gives "¥" + NumberFormatUtils.formatOptionalTwoFloat(money) + "+100积分".
            helper.setText(R.id.tv_price, "¥" + NumberFormatUtils.formatOptionalTwoFloat(item.getMoney()) + "+" + item.getCredit() + "积分");

        }
    }
}
