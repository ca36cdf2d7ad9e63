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

import j.e.b.c.b1;
import j.e.b.c.e1;
import j.f.a.b;
import j.f.a.g_2;
import j.f.a.n.m.d.n_2;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Second-level replies to a question. A reply aimed at another user is prefixed with that user's
 * nickname in a highlight color.
 */
public class QaSecondCommentAdapter extends BaseQuickAdapter<QaSecondCommentBean,
        BaseViewHolder> implements LoadMoreModule {

    public QaSecondCommentAdapter(int layoutResId, @Nullable List<QaSecondCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
                           QaSecondCommentBean item) {

        // A null user would throw here. The catch lets binding continue, so the date and content
        // are still set.
        try {
            holder.setText(R.id.tv_name,item.getUser().getNickname());
            ((g_2) b.D(e1.a()).load(item.getUser().getAvatar())
                    .i(j.f.a.r.g_2.R0(new n_2()))
                    .v0(R.drawable.txs)).h1((ImageView) holder.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only month and day are shown; the year is dropped.
        holder.setText(R.id.tv_date,b1.R0(b1.W0(item.getCreated_at()),new SimpleDateFormat
                ("MM月dd日")));

        QaSecondCommentBean.ReplyAnswerBean replyAnswerBean=item.getReply_answer();
        // Without a reply target the plain content is shown. With one, the text reads 回复, then
        // @nickname, then ':' and the content.
        if(replyAnswerBean!=null){
            try {
                SpanUtils.with((TextView) holder.getView(R.id.tv_content)).a("回复")
                        .a("@"+replyAnswerBean.getUser().getNickname()).G(Color.parseColor("#FF684E"))
                        .a(":"+item.getName()).p();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            holder.setText(R.id.tv_content,item.getName());
        }


    }
}
