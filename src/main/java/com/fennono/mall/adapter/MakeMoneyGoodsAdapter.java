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

import j.e.b.c.b;
import j.f.a.n.d_2;
import j.f.a.n.m.d.l_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Describe:创富
 */
public class MakeMoneyGoodsAdapter extends BaseQuickAdapter<MakeMoneyBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * tv_get is registered so its taps go to the child click listener rather than the row click.
     */
    public MakeMoneyGoodsAdapter(int layoutResId, @Nullable List<MakeMoneyBean.ListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MakeMoneyBean.ListBean item) {
        d_2 multiTransformation;
        int corner = b.m(5f);
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(corner, 0,
                        RoundedCornersTransformation.CornerType.ALL);
        multiTransformation = new d_2<>(new l_2(), roundedCornersTransformation);
        // goods image with rounded corners
        j.f.a.b.D(MainApplication.getInstance())
                .load(item.getImage())
                .i(j.f.a.r.g_2.R0(multiTransformation)).v0(R.drawable.zwtp)
                .h1((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods,item.getName());
        // The new price is concatenated as returned, e.g. 99 shows "¥99".
        helper.setText(R.id.tv_price,"¥"+item.getNew_price());
        // Original price line, e.g. an old price of 199 shows "原价：¥199".
        SpanUtils.with((TextView) helper.getView(R.id.tv_original_price))
                .a("原价：¥").R()
                .a(item.getOld_price() + "").R()
                .p();
        // One flag sets the button text of every row, so after setSelected the rows must be
        // rebound to show the new label.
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

    public boolean selected;
}
