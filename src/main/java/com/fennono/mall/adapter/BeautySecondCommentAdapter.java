/*
 * Binds a second-level comment row: the author's name and round avatar, a short month-day date,
 * and the comment text. When the comment answers another comment, the text is built as a span that
 * starts with a reply marker and the replied-to user's highlighted name. LoadMoreModule lets the
 * list page in further replies.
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
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BeautySecondCommentAdapter extends BaseQuickAdapter<VideoSecondCommentBean, BaseViewHolder> implements LoadMoreModule {
    public BeautySecondCommentAdapter(int layoutResId, @Nullable ArrayList<VideoSecondCommentBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoSecondCommentBean item) {

        // User data sits in a try block so a reply with no user still binds its date and content;
        // the error is only printed.
        try {
            helper.setText(R.id.tv_name,item.getUser().getNickname());
            // The avatar is circle-cropped and shows txs while loading.
            Glide.with(Utils.getApp())
                    .load(item.getUser().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.txs)
                    .into((ImageView) helper.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new formatter per bind reduces the date to month and day only, with no year.
        SimpleDateFormat    sdf = new SimpleDateFormat("MM月dd日");

        // created_at is parsed by TimeUtils.string2Millis with that library's default pattern,
        // then rendered through the month-day formatter.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()),sdf));
        VideoSecondCommentBean.ToCommentBean comment = item.getTo_comment();
        // A non-null to_comment marks a reply, so the text gains the reply prefix; otherwise the
        // plain comment is shown.
        if (comment!=null){
            TextView textView = helper.getView(R.id.tv_content);
            // SpanUtils styles the most recently appended span, so only "@nickname" turns #FF684E;
            // the result reads "回复@nickname:comment". The replied-to user is read without a null
            // check.
            SpanUtils.with(textView).append("回复").append("@"+comment.getUser().getNickname())
                    .setForegroundColor(Color.parseColor("#FF684E"))
                    .append(":"+item.getComment())
                    .create();
        }else {
            helper.setText(R.id.tv_content, item.getComment());
        }


    }

}
