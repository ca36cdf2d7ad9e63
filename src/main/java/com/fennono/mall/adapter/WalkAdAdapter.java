package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class WalkAdAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public WalkAdAdapter( int layoutResId, @Nullable List<PicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PicBean.DataBean item) {
        // This is built again on every bind. It combines l_2 with rounded corners of b.m(5.0F) on
        // all four corners and a margin of 0.
        d_2<Bitmap> mTransformation = new d_2<>(new l_2(),
                new RoundedCornersTransformation(b.m(5.0F),
                        0, RoundedCornersTransformation.CornerType.ALL));
        // The load uses the application instance rather than the row's context.
        j.f.a.b.D(MainApplication.getInstance()).load(item.getImg()).i(g_2.R0(mTransformation)).h1((ImageView) holder.getView(R.id.iv));

    }

}
