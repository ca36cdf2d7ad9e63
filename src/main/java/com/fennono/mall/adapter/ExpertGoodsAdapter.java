package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertDetailBean;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.e.b.c.e1;
import j.f.a.n.d_2;
import j.f.a.n.m.d.l_2;
import j.f.a.r.g_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExpertGoodsAdapter extends BaseQuickAdapter<ExpertDetailBean.GoodsBean, BaseViewHolder> implements LoadMoreModule {
    public ExpertGoodsAdapter(int layoutResId, @Nullable List<ExpertDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpertDetailBean.GoodsBean item) {
        // Built for every bound row: l_2 combined with a rounded-corner transformation on all four
        // corners, radius b.m(5f) and zero margin.
        d_2<Bitmap> requestOptions = new d_2<>(
                new l_2(),new RoundedCornersTransformation(b.m(5f), 0, RoundedCornersTransformation.CornerType.ALL));
        j.f.a.b.D(e1.a()).load(item.getThumb()).i(g_2.R0(requestOptions)).h1((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods, item.getTitle());
        // The empty-string prefix turns the market price into text.
        holder.setText(R.id.tv_unit_price, "" + item.getMarketprice());
        // Sales count followed by "人已购", so 30 sales gives "30人已购".
        holder.setText(R.id.tv_num, item.getSales() + "人已购");
    }
}
