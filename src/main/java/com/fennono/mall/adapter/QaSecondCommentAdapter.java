/*
 * Renders second-level replies to a question: the author's nickname and round avatar, the date as
 * month and day, and the content. When the item replies to another user, the content starts with
 * an orange @nickname. Each block that reads a nested user sits in a try/catch. A missing user
 * therefore falls back to an empty name, the placeholder avatar or plain content instead of
 * breaking the bind.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.QaSecondCommentBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.List;

public class QaSecondCommentAdapter extends BaseQuickAdapter<QaSecondCommentBean,
        BaseViewHolder> implements LoadMoreModule {

    public QaSecondCommentAdapter(int layoutResId, @Nullable List<QaSecondCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           QaSecondCommentBean item) {

        try {
            holder.setText(R.id.tv_name,item.getUser().getNickname());
            Glide.with(Utils.getApp()).load(item.getUser().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.txs).into((ImageView) holder.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting the name and clearing Glide's pending load keep a recycled row from
            // showing the previous comment's author or an image that arrives late.
            holder.setText(R.id.tv_name, "");
            ImageView ivHead = holder.getView(R.id.iv_head);
            Glide.with(Utils.getApp()).clear(ivHead);
            ivHead.setImageResource(R.drawable.txs);
        }
        // The creation string is parsed to milliseconds and reformatted as month and day, so a
        // time on March 5 shows as 03月05日.
        holder.setText(R.id.tv_date,TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()),new SimpleDateFormat
                ("MM月dd日")));

        QaSecondCommentBean.ReplyAnswerBean replyAnswerBean=item.getReply_answer();
        if(replyAnswerBean!=null){
            try {
                SpanUtils.with((TextView) holder.getView(R.id.tv_content)).append("回复")
                        .append("@"+replyAnswerBean.getUser().getNickname()).setForegroundColor(Color.parseColor("#FF684E"))
                        .append(":"+item.getName()).create();
            } catch (Exception e) {
                e.printStackTrace();
                // If the replied-to user cannot be read, the content falls back to the plain text
                // without the @ prefix.
                holder.setText(R.id.tv_content,item.getName());
            }
        }else{
            holder.setText(R.id.tv_content,item.getName());
        }


    }
}
