package com.fennono.mall.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.f.a.b;
import j.f.a.r.f_2;
import j.f.a.r.j.p_2;

import java.util.List;

/**
 * Menu cell that shows only the image of each PicBean.DataBean. The name is not bound.
 */
public class MedicalMidMenuAdapter extends BaseQuickAdapter<PicBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public MedicalMidMenuAdapter(int layoutId, @Nullable List<PicBean.DataBean> pagerDatas) {
        super(layoutId, pagerDatas);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, PicBean.DataBean item) {
        // Both callbacks only return false, so nothing extra runs when the load succeeds or fails.
        b.D(MainApplication.getInstance()).load(item.getImg()).j1(new f_2<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).z1(0.1f).h1((ImageView) helper.getView(R.id.iv));
    }
}
