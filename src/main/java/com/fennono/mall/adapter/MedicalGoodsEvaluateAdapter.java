/*
 * Binds goods comments into rows: the reviewer's nickname and circle-cropped avatar, the comment
 * text, the reviewed goods' title and market price, and the first attached image when there is
 * one. Taps on the ll_goods block are registered as child clicks, so the host can react to the
 * goods part of a comment.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MedicalGoodsEvaluateAdapter extends BaseQuickAdapter<GoodsCommentBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    public MedicalGoodsEvaluateAdapter(int layoutResId, @Nullable List<GoodsCommentBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_goods);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCommentBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_goods,item.getGoods_title());
        helper.setText(R.id.tv_unit_price,"¥"+item.getMarketprice());
        // circleCropTransform crops the avatar to a circle; no placeholder is set for it.
        Glide.with(MainApplication.getInstance()).load(item.getHeadimgurl()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_head));
        // first image of the comment, if any
        if(item.getImages().size()>0) {
            // Only index 0 is shown, even when more images exist.
            Glide.with(MainApplication.getInstance())
                    .load(item.getImages().get(0)).placeholder(R.drawable.zwtp)
                    .into((ImageView) helper.getView(R.id.iv_evaluate));
        } else {
            // With no images, the pending Glide request is cleared and the drawable removed. A
            // recycled row then neither keeps the previous comment's picture nor receives it when
            // a late load finishes.
            ImageView ivEvaluate = helper.getView(R.id.iv_evaluate);
            Glide.with(MainApplication.getInstance()).clear(ivEvaluate);
            ivEvaluate.setImageDrawable(null);
        }
    }

}
