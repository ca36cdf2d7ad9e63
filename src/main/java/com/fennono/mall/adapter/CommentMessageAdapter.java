/*
 * Binds notifications about a user's diary entries. Each row shows who acted, when, their message,
 * the entry's images in a nested list, and a status line chosen by the notification type. Each
 * bind builds a new image adapter for the nested list.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.CommentMessageBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommentMessageAdapter extends BaseQuickAdapter<CommentMessageBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public CommentMessageAdapter(int layoutResId, @Nullable List<CommentMessageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentMessageBean.DataBean dataBean) {
        // The user fields are read inside a try block, so a row whose user lookup throws still
        // gets its date, message and images. The exception is only logged.
        try {
            Glide.with(MainApplication.getInstance())
                    .load(dataBean.getUser().getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, dataBean.getUser().getNickname());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_date, dataBean.getCreated_at());
        holder.setText(R.id.tv_content, dataBean.getMessage());
        RecyclerView rv_pic = holder.getView(R.id.rv_pic);
        // A new PicAdapter is built on every bind, so the nested list shows the current row's
        // images even when the row view is recycled.
        PicAdapter picAdapter = new PicAdapter(R.layout.item_pic_84pt, dataBean.getBook_record().getImage_url());
        rv_pic.setAdapter(picAdapter);
        // Types 2 and 3 each have their own status text. Any other value falls to the default
        // text.
        switch (dataBean.getType()
        ) {
            case 2:
                holder.setText(R.id.tv_state, "赞了您的日记");
                break;
            case 3:
                holder.setText(R.id.tv_state, "收藏了您的日记");
                break;
            default:
                holder.setText(R.id.tv_state, "评论了您的日记");
                break;
        }
    }
}
