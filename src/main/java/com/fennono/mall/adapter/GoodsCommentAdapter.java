/*
 * Binds product reviews in two layouts: one for text only and one with pictures. Each review also
 * shows a level, a five-star row drawn by a fresh ExpertScoreAdapter, and a circle-cropped avatar.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCommentBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends BaseMultiItemQuickAdapter<GoodsCommentBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public GoodsCommentAdapter( List<GoodsCommentBean.DataBean> data) {
        super(data);
        // Type 1 uses the plain layout and type 2 the layout with a picture; the type each bean
        // reports picks one of them.
        addItemType(1, R.layout.item_goods_evaluate);
        addItemType(2, R.layout.item_goods_evaluate_with_pic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsCommentBean.DataBean item) {
        // Only type-2 rows have tv_pic_num and iv_evaluate. This branch reads the first image, so
        // it relies on the bean holding at least one image; for example, 3 images show "3张" and
        // the first one.
        if(holder.getItemViewType()==2){
            holder.setText(R.id.tv_pic_num,item.getImages().size()+"张");
            Glide.with(MainApplication.getInstance()).load(item.getImages().get(0)).into((ImageView) holder.getView(R.id.iv_evaluate));
        }
        holder.setText(R.id.tv_name, item.getNickname());
        // Concatenating with "" passes the level to setText as a String.
        holder.setText(R.id.tv_score, "" + item.getLevel());
        holder.setText(R.id.tv_content, item.getContent());
        RecyclerView rv = holder.getView(R.id.rv_score);

        // Five entries give five stars; ExpertScoreAdapter ignores their values.
        List<Object> stars = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stars.add(i);
        }
        ExpertScoreAdapter expertScoreAdapter = new ExpertScoreAdapter(R.layout.item_expert_score,stars);
        // The level is set before setAdapter, so the stars are lit on their first bind; for
        // example, a level of 4 lights stars 1 to 4.
        expertScoreAdapter.setScore(item.getLevel());
        rv.setAdapter(expertScoreAdapter);
        Glide.with(MainApplication.getInstance()).load(item.getHeadimgurl()).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_head));
    }
}
