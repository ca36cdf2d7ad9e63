package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.e.b.c.y0;
import j.f.a.n.d_2;
import j.f.a.n.m.d.b0;
import j.f.a.n.m.d.l_2;
import j.f.a.r.g_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Shows image URLs with rounded corners.
 */
public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public PicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        g_2.R0(new b0(y0.b(5.0F)));
        // The rounded corners apply to all four corners, with radius b.m(5.0F) and a margin of 0.
        d_2 options = new d_2<>(new l_2(), new RoundedCornersTransformation(b.m(5.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        // The application instance is passed here rather than the holder's context.
        j.f.a.b.D(MainApplication.getInstance()).load(item).i(g_2.R0(options)).h1((ImageView) holder.getView(R.id.iv));
    }
}
