package com.fennono.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.ExpertDetailBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

public class ExpertDiaryAdapter extends BaseQuickAdapter<ExpertDetailBean.BookBean, BaseViewHolder> implements LoadMoreModule {
    public ExpertDiaryAdapter(int layoutResId, @Nullable List<ExpertDetailBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpertDetailBean.BookBean item) {
        ImageView view = holder.getView(R.id.iv_after);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The image height comes from each item, so rows differ in height; the value goes through
        // AdaptScreenUtils.pt2Px before it is applied.
        params.height= AdaptScreenUtils.pt2Px(item.getHeight());
        view.setLayoutParams(params);
        // A null getDoX() or any other exception here is printed and clears the cover, content and
        // like count; the user and position lines below still run.
        try {
            Glide.with(MainApplication.getInstance()).load(item.getDoX().getCover()).placeholder(R.drawable.zwtp).into(view);
            holder.setText(R.id.tv_content, item.getDoX().getContent());
            holder.setText(R.id.tv_like, "" + item.getDoX().getHelp_num());
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(MainApplication.getInstance()).clear(view);
            holder.setText(R.id.tv_content, "");
            holder.setText(R.id.tv_like, "");
        }
        // With no user, tv_name and iv_head are cleared so the reused holder shows nothing stale.
        if (item.getUser() != null) {
            holder.setText(R.id.tv_name, item.getUser().getNickname());
            Glide.with(MainApplication.getInstance()).load(item.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_head));
        } else {
            holder.setText(R.id.tv_name, "");
            Glide.with(MainApplication.getInstance()).clear((ImageView) holder.getView(R.id.iv_head));
        }
        // Name, a "|" separator, then the diary count: name "A" with 12 records gives "A|12篇日记".
        holder.setText(R.id.tv_position, item.getName() + "|" + item.getRecord_num() + "篇日记");
    }
}
