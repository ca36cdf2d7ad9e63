package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCommentBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.f.a.b;
import j.f.a.r.g_2;

import java.util.List;

public class MedicalGoodsEvaluateAdapter extends BaseQuickAdapter<GoodsCommentBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public MedicalGoodsEvaluateAdapter(int layoutResId, @Nullable List<GoodsCommentBean.DataBean> data) {
        super(layoutResId, data);
        // Taps on ll_goods reach the host through the child click listener, not the row click.
        addChildClickViewIds(R.id.ll_goods);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCommentBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_goods,item.getGoods_title());
        // The market price is concatenated as returned, e.g. 120 shows "¥120".
        helper.setText(R.id.tv_unit_price,"¥"+item.getMarketprice());
        b.D(MainApplication.getInstance()).load(item.getHeadimgurl()).i(g_2.U0()).h1((ImageView) helper.getView(R.id.iv_head));
        // first image of the comment, if any
        if(item.getImages().size()>0) {
            // The size check keeps get(0) from throwing on a comment without images. Only the
            // first image is shown.
            b.D(MainApplication.getInstance())
                    .load(item.getImages().get(0)).v0(R.drawable.zwtp)
                    .h1((ImageView) helper.getView(R.id.iv_evaluate));
        }
    }

}
