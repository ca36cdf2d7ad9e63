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

import j.e.b.c.b1;
import j.e.b.c.e1;
import j.f.a.b;
import j.f.a.n.m.d.n_2;
import j.f.a.r.g_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DiarySecondCommentAdapter extends BaseQuickAdapter<VideoSecondCommentBean, BaseViewHolder> implements LoadMoreModule {

    public DiarySecondCommentAdapter(int layoutResId, @Nullable ArrayList<VideoSecondCommentBean> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoSecondCommentBean bean) {
        // A missing user is caught and logged here, so the date and content are still bound.
        try {
            holder.setText(R.id.tv_name, bean.getUser().getNickname());
            b.D(e1.a()).load(bean.getUser().getAvatar()).i(g_2.R0(new n_2())).v0(R.drawable.txs).h1((ImageView) holder.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // created_at goes through b1.W0 and then b1.R0 with the month-day pattern, e.g. "03月15日".
        // A new formatter is made on every bind.
        holder.setText(R.id.tv_date, b1.R0(b1.W0(bean.getCreated_at()), new SimpleDateFormat("MM月dd日")));

        VideoSecondCommentBean.ToCommentBean to_comment = bean.getTo_comment();

        // A reply text is built from "回复", "@" plus the target's nickname, and ":" plus the
        // content. If that fails, for example when the target has no user, only the plain content
        // is shown.
        if (to_comment != null) {
            try {
                SpanUtils.b0(holder.getView(R.id.tv_content))
                        .a("回复")
                        .a("@" + to_comment.getUser().getNickname())
                        .G(Color.parseColor("#FF684E"))
                        .a(":" + bean.getContent())
                        .p();
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.tv_content, bean.getContent());
            }

        } else {
            holder.setText(R.id.tv_content, bean.getContent());
        }
    }
}
