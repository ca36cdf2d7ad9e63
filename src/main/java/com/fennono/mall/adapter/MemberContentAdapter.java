/*
 * Binds each membership right to a row with its icon, title and intro, styling it as locked or
 * unlocked. A locked right shows the lock icon over a flat grey rounded background and greyed
 * intro text. An unlocked right uses a horizontal gold gradient background and gold intro text.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MemberBean;
import com.fennono.mall.R;
import com.noober.background.drawable.DrawableCreator;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

/**
 * description: 会员权益适配器
 * <p>
 */
public class MemberContentAdapter extends BaseQuickAdapter<MemberBean.CardsBean.RightsBeanX, BaseViewHolder> implements LoadMoreModule {
    public MemberContentAdapter(int layoutResId, @Nullable List<MemberBean.CardsBean.RightsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberBean.CardsBean.RightsBeanX item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivLock = helper.getView(R.id.iv_lock);
        Glide.with(Utils.getApp()).load(item.getIcon_img()).into(iv);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getCard_intro());

        // Both branches set the lock icon, background and text colour, so a recycled row never
        // keeps the other state's styling; any is_lock value other than 1 is treated as unlocked.
        if(item.getIs_lock()==1){
            ivLock.setVisibility(View.VISIBLE);
            iv.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(AdaptScreenUtils.pt2Px(19f))
                    .setSolidColor(Color.parseColor("#E6E6E6"))
                    .build());
            helper.setTextColor(R.id.tv_content,Color.parseColor("#CCCCCC"));
        }else{
            ivLock.setVisibility(View.GONE);
            iv.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(AdaptScreenUtils.pt2Px(19f))
                    .setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#E3BE83"), Color.parseColor("#EFD19E"))
                    .build());
            helper.setTextColor(R.id.tv_content,Color.parseColor("#CC9629"));
        }
    }
}
