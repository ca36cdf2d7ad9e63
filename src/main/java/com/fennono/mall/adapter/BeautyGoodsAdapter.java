package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BeautyGoodsBean;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.e.b.c.e1;
import j.f.a.n.m.d.b0;
import j.f.a.r.g_2;

import java.util.ArrayList;

/**
 * Product card with title, sales count, price and thumbnail.
 */
public class BeautyGoodsAdapter extends BaseQuickAdapter<BeautyGoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BeautyGoodsAdapter(int layoutResId, @Nullable ArrayList<BeautyGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautyGoodsBean.DataBean item) {
        helper.setText(R.id.tv_goods, item.getTitle());
        helper.setText(R.id.tv_num, item.getSalesreal() + "人已购");
        // The price is built as one span: the currency sign, then new_price as given.
        SpanUtils.b0(helper.getView(R.id.tv_price)).a("￥").D(b.m(12.0F)).a(item.getNew_price()).p();
        // The thumbnail is loaded from the item's thumb URL into iv_goods.
        j.f.a.b.D(e1.a()).load(item.getThumb()).i(g_2.R0(new b0(b.m(5.0F)))).h1((ImageView) helper.getView(R.id.iv_goods));
    }
}
