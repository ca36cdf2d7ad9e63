/*
 * Binds each comment row and wires its nested reply list back to a ReplyClickListener. A comment
 * with status 0 shows fixed deleted text instead of its reply, and the date is shown as month and
 * day only. The more/less row is hidden when child_count is 0. Otherwise it offers expanding while
 * fewer children are loaded than child_count, and collapsing once all are loaded. Clicks on its
 * tv_more_less view are registered in the constructor for the adapter's child-click listener.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ReplyClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateCommentBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Lists comments, each with its own nested list of second-level replies. The two click listeners
 * report through ReplyClickListener.
 */
public class EvaluateCommentAdapter extends BaseQuickAdapter<EvaluateCommentBean, BaseViewHolder> implements LoadMoreModule {

    public ReplyClickListener listener;

    public EvaluateCommentAdapter(int layoutResId, @Nullable List<EvaluateCommentBean> data) {
        super(layoutResId, data);
        // Registering this id lets clicks on tv_more_less reach whatever child-click listener is
        // set on this adapter.
        addChildClickViewIds(R.id.tv_more_less);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EvaluateCommentBean item) {
        holder.setText(R.id.tv_name, item.getUser_name());
        Glide.with(Utils.getApp()).load(item.getUser_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.txs).into((ImageView) holder.getView(R.id.iv_head));
        if (item.getStatus() == 0) {  //已删除
            holder.setText(R.id.tv_content, "此评论已删除");
        } else {
            holder.setText(R.id.tv_content, item.getReply());
        }
        // Parses created_at with TimeUtils' default pattern and reformats it with a month-day
        // pattern, dropping the year and time.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()), new SimpleDateFormat("MM月dd日")));
        RecyclerView rvSecond = holder.getView(R.id.rv_second);
        // A new nested adapter is built on every bind, so a recycled row shows only this comment's
        // children.
        EvaluateSecondCommentAdapter adapter =new EvaluateSecondCommentAdapter(R.layout.item_second_qa_comment, item.getChild());
        rvSecond.setAdapter(adapter);
        if (item.getChild_count() == 0) {
            holder.setGone(R.id.ll_more_lesss, true);
        } else {
            // For example, child_count 5 with 2 children loaded shows the expand label and down
            // arrow; with all 5 loaded it shows the collapse label and up arrow.
            if (item.getChild_count() > item.getChild().size()) {  //更多
                holder.setText(R.id.tv_more_less, "展开更多");
                holder.setImageResource(R.id.iv_triangle, R.drawable.shixinjiantouxiangxia);
            } else {  //收起
                holder.setText(R.id.tv_more_less, "收起");
                holder.setImageResource(R.id.iv_triangle, R.drawable.shixinjiantouxiangshang);
            }
            holder.setGone(R.id.ll_more_lesss, false);
        }
        /**
         * 二级点击事件
         */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (getListener(EvaluateCommentAdapter.this) != null) {
                    // The outer index is holder.getAdapterPosition() - 1, read at click time. The
                    // comment at adapter position 1, just below one header row, is reported as 0,
                    // along with the tapped reply's index.
                    getListener(EvaluateCommentAdapter.this).onReplyClick(holder.getAdapterPosition() - 1, position);
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (getListener(EvaluateCommentAdapter.this) != null) {
                    getListener(EvaluateCommentAdapter.this).onReplyLongClick(holder.getAdapterPosition() - 1, position);
                }
                // Returning true consumes the long press, so on release the item click above does
                // not fire as well.
                return true;
            }
        });
    }


    /**
     * Static accessor to an adapter's listener field. Callers check for null because setListener
     * may never have been called.
     */
    public static ReplyClickListener getListener(EvaluateCommentAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(ReplyClickListener listener) {
        this.listener = listener;
    }
}
