/*
 * Binds a review row: reviewer name and circular avatar, text, product name, comment count, a
 * read-only rating, date, an excellent badge, a picture grid and a preview of at most two
 * comments. Anonymous reviews (anonymous == 2) and reviews without a user fall back to the default
 * avatar. Taps on the nested comment list and touches released on the picture grid both become
 * this adapter's own item click for the row, shifted by one when a header layout exists.
 * selectedPosition is only stored and returned; convert never reads it.
 */
package com.fennono.mall.activity.evaluate;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.AllEvaluateBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.TvIvAdapter;
import com.willy.ratingbar.BaseRatingBar;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class EvaluateContentAdapter extends BaseQuickAdapter<AllEvaluateBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public int selectedPosition = -1;

    public EvaluateContentAdapter(int layoutResId, @Nullable List<AllEvaluateBean.DataBean> data) {
        super(layoutResId, data);
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int currentPosition) {
        this.selectedPosition = currentPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AllEvaluateBean.DataBean item) {
        if (item.getAnonymous() == 2) {  //匿名评论
            holder.setText(R.id.tv_name, "匿名用户");
            Glide.with(Utils.getApp()).load(R.drawable.txs).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_head));
        } else {
            // A null user leaves the name empty instead of reaching getNickname.
            if (item.getUser() != null) {
                holder.setText(R.id.tv_name, item.getUser().getNickname());
            } else {
                holder.setText(R.id.tv_name, "");
            }
            if (item.getUser() != null) {
                Glide.with(Utils.getApp()).load(item.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_head));
            } else {
                Glide.with(Utils.getApp()).load(R.drawable.txs).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.iv_head));
            }
        }
        holder.setText(R.id.tv_content, item.getEvaluate_content());
        holder.setText(R.id.tv_goods, item.getProname());
        holder.setText(R.id.tv_comment_num, String.format("共%d条评论", item.getComment_num()));
        BaseRatingBar mRatingBar = holder.getView(R.id.rating_bar);
        // Disabling clicks and scrolling keeps the bar display-only, so a tap cannot change the
        // shown score.
        mRatingBar.setClickable(false);
        mRatingBar.setScrollable(false);
        mRatingBar.setRating(item.getAvg_score());
        holder.setText(R.id.tv_state, item.getAvg_score() + "");
        try {
            // The try keeps the row bindable when eva_time is null or shorter than ten characters;
            // the date then shows empty.
            holder.setText(R.id.tv_date, item.getEva_time().substring(0, 10));
        } catch (Exception e) {
            holder.setText(R.id.tv_date, "");
            e.printStackTrace();
        }
        if (item.getIs_excellent() == 1) {
            holder.setGone(R.id.iv_good, false);
        } else {
            holder.setGone(R.id.iv_good, true);
        }
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        TvIvAdapter<String> picAdapter = new TvIvAdapter<>(R.layout.item_evaluate_pic, item.getImages());
        rvPic.setAdapter(picAdapter);
        RecyclerView rvComment = holder.getView(R.id.rv_comment);
        List<AllEvaluateBean.DataBean.CommentBean> comment = item.getComment();
        // The comment block is shown only when comment_num is positive, however many comments the
        // list actually carries.
        if(item.getComment_num()>0){
            holder.setGone(R.id.ll_comment,false);
        }else {
            holder.setGone(R.id.ll_comment,true);
        }
        List<AllEvaluateBean.DataBean.CommentBean> newComment;
        // subList returns a view of the first two entries: with 5 comments only indices 0 and 1
        // appear, while tv_comment_num still shows the full count.
        if (comment.size() > 2) {
            newComment = comment.subList(0, 2);
        } else {
            newComment = comment;
        }
        EvaluateAppendAdapter2 commentAdapter = new EvaluateAppendAdapter2(R.layout.item_evaluate_comment, newComment);
        rvComment.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int truePos = holder.getAdapterPosition();
                if (hasHeaderLayout()) {
                    // With a header, the adapter position is one ahead of the data index. The
                    // third item under a header sits at position 3 and is reported as 2.
                    setOnItemClick(holder.itemView, holder.getAdapterPosition() - 1);
                } else {
                    setOnItemClick(holder.itemView, holder.getAdapterPosition());
                }

            }
        });
        rvPic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    if (hasHeaderLayout()) {
                        setOnItemClick(holder.itemView, holder.getAdapterPosition() - 1);
                    } else {
                        setOnItemClick(holder.itemView, holder.getAdapterPosition());
                    }
                }
                // Returning true marks every touch reaching this listener as handled, so the
                // grid's own onTouchEvent does not run. Only ACTION_UP triggers the row click.
                return true;
            }
        });

    }
}
