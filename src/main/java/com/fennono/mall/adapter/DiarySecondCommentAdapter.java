/*
 * Binds reply comments under a diary comment. Each row shows the author's name and round avatar,
 * the creation date as month and day, and the content. When the reply answers another reply, the
 * content is prefixed with a highlighted mention of that reply's author. Exceptions are caught per
 * section and replaced with plain fallbacks, so a missing nested object does not stop the rest of
 * the row from binding.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DiarySecondCommentAdapter extends BaseQuickAdapter<VideoSecondCommentBean, BaseViewHolder> implements LoadMoreModule {

    public DiarySecondCommentAdapter(int layoutResId, @Nullable ArrayList<VideoSecondCommentBean> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoSecondCommentBean bean) {
        // If the user is missing or anything here throws, the row falls back to an empty name and
        // the txs placeholder avatar. The pending Glide request is cleared first so it cannot
        // overwrite that placeholder.
        try {
            holder.setText(R.id.tv_name, bean.getUser().getNickname());
            Glide.with(Utils.getApp()).load(bean.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.txs).into((ImageView) holder.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tv_name, "");
            Glide.with(Utils.getApp()).clear((ImageView) holder.getView(R.id.iv_head));
            holder.setImageResource(R.id.iv_head, R.drawable.txs);
        }
        // created_at goes through TimeUtils.string2Millis and then TimeUtils.millis2String with the month-day pattern, e.g. "03月15日".
        // A new formatter is made on every bind.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(bean.getCreated_at()), new SimpleDateFormat("MM月dd日")));

        VideoSecondCommentBean.ToCommentBean to_comment = bean.getTo_comment();

        if (to_comment != null) {
            try {
                // setForegroundColor colours only the span appended just before it, so only
                // "@nickname" turns orange. The text reads, for example, "回复@Amy:thanks", and
                // create() writes it into tv_content.
                SpanUtils.with(holder.getView(R.id.tv_content))
                        .append("回复")
                        .append("@" + to_comment.getUser().getNickname())
                        .setForegroundColor(Color.parseColor("#FF684E"))
                        .append(":" + bean.getContent())
                        .create();
            } catch (Exception e) {
                // If to_comment has no user, building the span throws and the row shows the bare
                // content instead.
                e.printStackTrace();
                holder.setText(R.id.tv_content, bean.getContent());
            }

        } else {
            holder.setText(R.id.tv_content, bean.getContent());
        }
    }
}
