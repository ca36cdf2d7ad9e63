package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.LiveListBean;
import com.fennono.mall.R;

import j.e.b.c.b;
import j.e.b.c.e1;
import j.f.a.n.d_2;
import j.f.a.n.m.d.l_2;
import j.f.a.r.g_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Each row shows the item's cover with rounded corners and its title.
 */
public class LiveNowAdapter extends BaseQuickAdapter<LiveListBean.LiveBean, BaseViewHolder> implements LoadMoreModule {

    public LiveNowAdapter(int layoutResId, @Nullable List<LiveListBean.LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveListBean.LiveBean dataBean) {


        // Margin 0 on all corners with the radius from b.m(5.0f), matching LiveHistoryAdapter.
        // Rebuilt on every bind.
        d_2 multi = new d_2(new l_2(), new RoundedCornersTransformation(
                b.m(5.0f), 0, RoundedCornersTransformation.CornerType.ALL));

        j.f.a.b.D(e1.a()).load(dataBean.getCover()).i(g_2.R0(multi)).h1((ImageView) helper.getView(R.id.iv_bg));
        helper.setText(R.id.tv_title, dataBean.getTitle());

    }
}
