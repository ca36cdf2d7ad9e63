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
import j.f.a.n.d_2;
import j.f.a.n.m.d.l_2;
import j.f.a.r.g_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Same binding as DiaryPartakePicAdapter, but every picture gets rounded corners. The layout must
 * contain an ImageView with id iv.
 */
public class DiaryPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public DiaryPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String bean) {
        // Rebuilt on every bind. The corner radius is b.m(10.0F) with a margin of 0, and it
        // applies to all four corners.
        d_2 options =
                new d_2<>(new l_2(), new RoundedCornersTransformation(b.m(10.0F), 0,
                        RoundedCornersTransformation.CornerType.ALL));
        j.f.a.b.D(MainApplication.getInstance()).load(bean).i(g_2.R0(options)).h1((ImageView) helper.getView(R.id.iv));

    }
}
