package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * Binds each MakeMoneyBean.ListBean row to a goods image and name. A tap on tv_choose goes to the
 * adapter's child click listener.
 */
public class MakeMoneyGoods2Adapter extends BaseQuickAdapter<MakeMoneyBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public MakeMoneyGoods2Adapter(int layoutResId, @Nullable List<MakeMoneyBean.ListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_choose);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MakeMoneyBean.ListBean item) {
        d_2 multiTransformation;
        // Radius for the rounded corners below, rebuilt on every bind. Margin 0 and CornerType.ALL
        // round all four corners.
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
        helper.setText(R.id.tv_goods, item.getName());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Public and also reachable through setSelected. convert in this adapter does not read it.
     */
    public boolean selected;
}
