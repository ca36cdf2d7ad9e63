/*
 * Renders second-level replies in a list that supports load-more paging. Each row shows the
 * replier's name, a circular avatar, the creation date as month and day, and the reply text. When
 * the reply answers another comment, the text is built as a span with a reply label and an orange
 * "@nickname" before the reply. If building that span fails, the row falls back to the plain reply
 * text.
 */
package com.fennono.mall.activity.evaluate;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateCommentBean;
import com.fennono.mall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class EvaluateSecondCommentAdapter extends BaseQuickAdapter<EvaluateCommentBean, BaseViewHolder> implements LoadMoreModule {

    public EvaluateSecondCommentAdapter(int layoutResId, @Nullable ArrayList<EvaluateCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EvaluateCommentBean item) {
        holder.setText(R.id.tv_name, item.getUser_name());
        // Loads through the application context so the image request follows the app's lifecycle
        // rather than a screen's; the placeholder shows until the cropped avatar arrives.
        Glide.with(Utils.getApp())
            .load(item.getUser_avatar())
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .placeholder(R.drawable.txs)
            .into((ImageView) holder.getView(R.id.iv_head));
        // Parses created_at into epoch millis, then formats it with a month-and-day pattern, so
        // only those two fields appear in the row.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()), new SimpleDateFormat("MM月dd日")));
        EvaluateCommentBean.ToCommentBean to_comment = item.getTo_comment();
        // Only a reply to another comment gets the "@nickname" prefix; top-level replies show
        // their text alone.
        if (to_comment != null) {
            // A missing user or nickname on the replied-to comment throws inside this block, and
            // the catch then shows the reply text without the prefix.
            try {
                SpanUtils.with((TextView) holder.getView(R.id.tv_content)).append("回复")
                    .append("@" + to_comment.getUser().getNickname()).setForegroundColor(Color.parseColor("#FF684E"))
                    .append(":" + item.getReply()).create();
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.tv_content, item.getReply());
            }
        } else {
            holder.setText(R.id.tv_content, item.getReply());
        }
    }


}
