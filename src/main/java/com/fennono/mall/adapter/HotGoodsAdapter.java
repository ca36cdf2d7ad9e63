package com.fennono.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.f.a.n.d_2;
import j.f.a.n.m.d.l_2;
import j.f.a.r.g_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HotGoodsAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public HotGoodsAdapter(int layoutResId, @Nullable List<PicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PicBean.DataBean dataBean) {

        // All four corners are rounded with margin 0 and a radius from b.m(3.0f). Rebuilt on every
        // bind.
        d_2 multi = new d_2(new l_2(), new RoundedCornersTransformation(
                b.m(3.0f), 0, RoundedCornersTransformation.CornerType.ALL));


        j.f.a.b.D(MainApplication.getInstance()).load(dataBean.getImg()).v0(R.drawable.zwtp).i(g_2.R0(multi)).h1((ImageView) helper.getView(R.id.iv_goods));//默认图片
        helper.setText(R.id.tv_name, dataBean.getTitle());
        // When the market price is null or empty, tv_price is not set and keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(dataBean.getMarketprice())) {
            // In SpanUtils, calls between two appends attach to the first one, so D(b.m(8.0f))
            // goes with "¥" and not with the price.
            SpanUtils.with((TextView) helper.getView(R.id.tv_price)).a("¥").D(b.m(8.0f)).a(dataBean.getMarketprice()).p();

        }

    }
}
