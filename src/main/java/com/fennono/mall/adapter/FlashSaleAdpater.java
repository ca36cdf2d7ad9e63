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
import com.elvidex.base.bean.FlashSaleGoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.f.a.g_2;
import app.common.e_2;

import java.util.List;

public class FlashSaleAdpater extends BaseQuickAdapter<FlashSaleGoodsBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {
    public String type;

    public FlashSaleAdpater(int layoutResId, @Nullable List<FlashSaleGoodsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, FlashSaleGoodsBean.DataBeanX.DataBean item) {
        View rootView = helper.getView(R.id.root_view);
        ViewGroup.MarginLayoutParams root_view = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        // Start margin alternates by position: even positions get b.m(15f) and odd ones b.m(7f).
        // Both branches set it because a recycled view keeps its last margin.
        if (helper.getAdapterPosition() % 2 == 0) {
            root_view.setMarginStart(b.m(15f));
            rootView.requestLayout();
        } else {
            root_view.setMarginStart(b.m(7f));
            rootView.requestLayout();
        }
        helper.setText(R.id.tv_goods, item.getTitle());
        TextView tv_unit_price = helper.getView(R.id.tv_unit_price);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // An Is_contract of 1 shows the "预约金¥" prefix and no original price. Any other value shows
        // "¥" plus the market price, and productprice passed through e_2.c.
        if (item.getIs_contract()==1){
            SpanUtils.b0(tv_unit_price).a("预约金¥")
                    .D(b.m(11f))
                    .a(item.getMarketprice()).p();
            // Cleared explicitly so a recycled row does not keep the previous item's original
            // price.
            tv_original_price.setText("");
        }else {
            SpanUtils.b0(tv_unit_price).a("¥")
                    .D(b.m(11f))
                    .a(item.getMarketprice()).p();
            SpanUtils.b0(tv_original_price)
                    .a("¥" + e_2.c(item.getProductprice()))
                    .R()
                    .p();
        }
        g_2 glide = j.f.a.b.D(MainApplication.getInstance())
                .load(item.getThumb())
                .k();
        ((g_2) glide.v0(R.drawable.zwtp)).h1((ImageView) helper.getView(R.id.iv_goods));
    }
}
