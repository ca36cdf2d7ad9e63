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

import j.f.a.b;
import app.common.e_2;

import java.util.List;

/**
 * Rows show thumbnail, title and a price that mixes money and points.
 */
public class MbGoodsAdapter extends BaseQuickAdapter<MbGoodsListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public MbGoodsAdapter(int layoutResId, @Nullable List<MbGoodsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MbGoodsListBean.DataBean item) {
        b.D(MainApplication.getInstance())
                .load(item.getThumb()).v0(R.drawable.zwtp)
                .h1((ImageView) helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_name, item.getTitle());
        // goods paid with points only when no money is due
        if (Float.valueOf(item.getMoney()) == 0f) {
            helper.setText(R.id.tv_price, item.getCredit() + "积分");
        } else {
            // e.g. credit 100 gives "¥" + e_2.b(money) + "+100积分".
            helper.setText(R.id.tv_price, "¥" + e_2.b(item.getMoney()) + "+" + item.getCredit() + "积分");

        }
    }
}
