/*
 * Ranking list of designers with a circular avatar, a name and a service score. Styling depends on
 * the row's position: the first three rows get white text, a medal image and their own background,
 * while later rows use dark text, a white card and a numeric rank. Every branch sets the same set
 * of views, so a recycled row never keeps the top-three look after scrolling.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DesignerRankBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class DesignerRankAdapter extends BaseQuickAdapter<DesignerRankBean.DesignBean, BaseViewHolder> implements LoadMoreModule {


    public DesignerRankAdapter( int layoutResId, @Nullable List<DesignerRankBean.DesignBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DesignerRankBean.DesignBean item) {

        Glide.with(Utils.getApp()).load(item.getAvatar()).apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_score, "服务评分：" + item.getPoint());

        // The switch keys on the holder's position in the RecyclerView, so cases 0, 1 and 2 are
        // the first three rows on screen.
        switch (helper.getAdapterPosition()) {
            case 0:

                helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                helper.setTextColor(R.id.tv_score, Color.parseColor("#ffffff"));
                // setGone(id, true) hides the numeric rank and setGone(id, false) shows the medal
                // image, so exactly one rank marker is visible.
                helper.setGone(R.id.tv_rank, true);
                helper.setGone(R.id.iv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.drawable.rank_icon_one);
                helper.setBackgroundResource(R.id.cl_root, R.drawable.shape_top_one);
                break;


            case 1:
                helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                helper.setTextColor(R.id.tv_score, Color.parseColor("#ffffff"));
                helper.setGone(R.id.tv_rank, true);
                helper.setGone(R.id.iv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.drawable.rank_icon_two);
                helper.setBackgroundResource(R.id.cl_root, R.drawable.shape_top_two);
                break;
            case 2:
                helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
                helper.setTextColor(R.id.tv_score, Color.parseColor("#ffffff"));
                helper.setGone(R.id.tv_rank, true);
                helper.setGone(R.id.iv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.drawable.rank_icon_three);
                helper.setBackgroundResource(R.id.cl_root, R.drawable.shape_top_three);
                break;

            default:
                // Dark text is restored here because this holder may earlier have shown a
                // top-three row with white text.
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_score, Color.parseColor("#333333"));
                helper.setGone(R.id.tv_rank, false);
                helper.setGone(R.id.iv_rank, true);
                // Positions start at 0, so position 3 shows "4". The empty-string prefix turns the
                // int into text.
                helper.setText(R.id.tv_rank, "" + (helper.getAdapterPosition() + 1));
                helper.setBackgroundResource(R.id.cl_root, R.drawable.shape_white_bg_8pt);
        }
    }
}
