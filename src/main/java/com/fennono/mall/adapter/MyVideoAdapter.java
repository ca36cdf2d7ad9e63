/*
 * Binds video rows from search results: a cover image loaded with Glide, the play and like counts,
 * and a review badge picked from the item's check status.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyVideoAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public MyVideoAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, SearchResultBean.DataBean item) {
        // Glide is bound to the application context, so the load is not paused or cleared with the
        // lifecycle of the screen holding the list.
        Glide.with(Utils.getApp())
                .load(item.getCover())
                .into((ImageView) holder.getView(R.id.iv_video));
        // Prefixing "" turns the number into text, so it is shown as digits instead of being taken
        // as a string resource id.
        holder.setText(R.id.tv_play_num, "" + item.getRead_num());
        holder.setText(R.id.tv_like_num, "" + item.getLike_num());
        int status = item.getCheck_status();
        // Status 1 shows only tv_verifying, 2 shows only ll_no_pass, and any other value hides
        // both. Each case sets both views so a recycled row never keeps the previous item's badge.
        switch (status) {
            case 1:
                //审核
                holder.setVisible(R.id.tv_verifying, true);
                holder.setVisible(R.id.ll_no_pass, false);
                break;
            case 2:
                //未通过
                holder.setVisible(R.id.tv_verifying, false);
                holder.setVisible(R.id.ll_no_pass, true);
                break;
            default:
                holder.setVisible(R.id.tv_verifying, false);
                holder.setVisible(R.id.ll_no_pass, false);
                break;


        }


    }
}
