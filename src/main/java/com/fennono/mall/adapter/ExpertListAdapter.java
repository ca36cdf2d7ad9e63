/*
 * Binds expert rows: avatar, name, position, case count and a numeric level. Each row also gets a
 * five-star row drawn by a fresh ExpertScoreAdapter. That inner adapter lights stars according to
 * the level passed through setScore.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertListBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ExpertListAdapter extends BaseQuickAdapter<ExpertListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public ExpertListAdapter(int layoutResId, @Nullable List<ExpertListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpertListBean.DataBean item) {
        // The avatar is circle-cropped and has no placeholder.
        Glide.with(MainApplication.getInstance()).load(item.getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_position, item.getPosition());
        holder.setText(R.id.tv_num, item.getCase_num() + "例");
        holder.setText(R.id.tv_score, "" + item.getLevel());
        RecyclerView rv = holder.getView(R.id.rv_score);
        // The five entries only set the star count; ExpertScoreAdapter.convert ignores their
        // values and uses only each star's position.
        List<Object> stars = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stars.add(i);
        }
        // A new inner adapter is built on every bind, so a recycled row never keeps the star state
        // of the expert it showed before.
        ExpertScoreAdapter expertScoreAdapter = new ExpertScoreAdapter(R.layout.item_expert_score,stars);
        // The score must be set before setAdapter so the first bind of the stars already sees it;
        // for example, a level of 3 lights stars 1 to 3 and leaves 4 and 5 off.
        expertScoreAdapter.setScore(item.getLevel());
        rv.setAdapter(expertScoreAdapter);

    }
}
