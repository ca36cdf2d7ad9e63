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
 * Each row shows a history item's cover with rounded corners (margin 0, radius from b.m(5.0f)) and
 * its title.
 */
public class LiveHistoryAdapter extends BaseQuickAdapter<LiveListBean.HistoryLiveBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public LiveHistoryAdapter(int layoutResId, @Nullable List<LiveListBean.HistoryLiveBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveListBean.HistoryLiveBean.DataBean dataBean) {

        d_2 multi = new d_2(new l_2(), new RoundedCornersTransformation(
                b.m(5.0f), 0, RoundedCornersTransformation.CornerType.ALL));

        j.f.a.b.D(e1.a()).load(dataBean.getCover()).i(g_2.R0(multi)).h1((ImageView) helper.getView(R.id.iv_bg));
        helper.setText(R.id.tv_title, dataBean.getTitle());

        // Every row gets the same wangqihg state icon, since nothing in the item selects it.
        helper.setImageResource(R.id.iv_state, R.drawable.wangqihg);
    }
}
