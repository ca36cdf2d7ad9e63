/*
 * Binds top-level comments, each holding a nested RecyclerView of replies run by a new
 * BeautySecondCommentAdapter made on every bind. A footer switches between expand and collapse
 * text depending on whether child_count exceeds the replies already loaded. Its tv_more_less is
 * registered as a child click view so the host can load or fold replies. Taps and long presses on
 * a reply go to the ReplyClickListener with both the outer comment position and the reply's
 * position.
 */
package com.fennono.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.fennono.mall.R;

import app.ui.listener.ReplyClickListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BeautyCommentAdapter extends BaseQuickAdapter<VideoSecondCommentBean, BaseViewHolder> implements LoadMoreModule {
    public ReplyClickListener listener;

    public BeautyCommentAdapter(int layoutResId, @Nullable ArrayList<VideoSecondCommentBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_more_less);
    }

    public void setListener(ReplyClickListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, VideoSecondCommentBean item) {
        // User fields are wrapped so a missing user does not stop the bind; content, date and
        // replies are still set.
        try {
            holder.setText(R.id.tv_name,item.getUser().getNickname());
            Glide.with(Utils.getApp()).load(item.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.txs).into((ImageView) holder.getView(R.id.iv_head));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Status 1 replaces the comment with deleted-comment text.
        if(item.getStatus() == 1){
            holder.setText(R.id.tv_content,"此评论已删除");
        }else {
            holder.setText(R.id.tv_content,item.getComment());
        }
        // Parses created_at with TimeUtils' default pattern and shows only month and day, dropping
        // the year and time.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()), new SimpleDateFormat("MM月dd日")));
        RecyclerView rv_second = holder.getView(R.id.rv_second);
        // A fresh inner adapter on each bind means no reply-list state survives recycling;
        // item.getChild() is passed directly as its data.
        BeautySecondCommentAdapter beautySecondCommentAdapter = new BeautySecondCommentAdapter(R.layout.item_second_beauty_course_comment, item.getChild());
        rv_second.setAdapter(beautySecondCommentAdapter);
        // A child_count of 0 removes the footer from the layout.
        if (item.getChild_count()==0){
            holder.setGone(R.id.ll_more_lesss,true);
        }else {
            // Example: child_count 5 with 2 replies loaded shows the expand text and down arrow,
            // while 5 of 5 loaded shows the collapse text and up arrow. A null child list here
            // would throw on size().
            if (item.getChild_count()>item.getChild().size()){
                holder.setText(R.id.tv_more_less,"展开更多");
                holder.setImageResource(R.id.iv_triangle,R.drawable.shixinjiantouxiangxia);
            }else {
                holder.setText(R.id.tv_more_less,"收起");
                holder.setImageResource(R.id.iv_triangle,R.drawable.shixinjiantouxiangshang);
            }

            holder.setGone(R.id.ll_more_lesss,false);
        }


        beautySecondCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener!=null){
                    // getAdapterPosition() is read at click time, so it gives the comment's
                    // current position rather than its bind-time position, and it can be -1 if the
                    // row was removed.
                    listener.onReplyClick(holder.getAdapterPosition(), position);
                }
            }
        });

        beautySecondCommentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (listener!=null){
                    listener.onReplyLongClick(holder.getAdapterPosition(), position);
                }
                // Returning true consumes the long press.
                return true;
            }
        });

    }

}
