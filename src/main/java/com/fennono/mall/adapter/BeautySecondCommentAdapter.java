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

import j.e.b.c.b1;
import j.e.b.c.e1;
import j.f.a.b;
import j.f.a.n.m.d.n_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BeautySecondCommentAdapter extends BaseQuickAdapter<VideoSecondCommentBean, BaseViewHolder> implements LoadMoreModule {
    public BeautySecondCommentAdapter(int layoutResId, @Nullable ArrayList<VideoSecondCommentBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoSecondCommentBean item) {

        // Name and avatar sit in a try block, so a comment with no user still gets its date and
        // text bound below; the exception is only printed.
        try {
            helper.setText(R.id.tv_name,item.getUser().getNickname());
            b.D(e1.a())
                    .load(item.getUser().getAvatar())
                    .i(j.f.a.r.g_2.R0(new n_2()))
                    .v0(R.drawable.txs)
                    .h1((ImageView) helper.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only month and day are shown, so comments from different years with the same date read
        // the same.
        SimpleDateFormat    sdf = new SimpleDateFormat("MM月dd日");

        helper.setText(R.id.tv_date, b1.R0(b1.W0(item.getCreated_at()),sdf));
        VideoSecondCommentBean.ToCommentBean comment = item.getTo_comment();
        // A reply reads "回复@nickname:text". The replied-to user is read outside any try block, so
        // it must be non-null here.
        if (comment!=null){
            TextView textView = helper.getView(R.id.tv_content);
            SpanUtils.b0(textView).a("回复").a("@"+comment.getUser().getNickname())
                    .G(Color.parseColor("#FF684E"))
                    .a(":"+item.getComment())
                    .p();
        }else {
            // A plain comment shows only its own text.
            helper.setText(R.id.tv_content, item.getComment());
        }


    }

}
