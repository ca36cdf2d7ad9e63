/*
 * Binds question-and-answer entries, each with its own nested list of replies. convert fills the
 * author, the answer text and the date. It then attaches a new QaSecondCommentAdapter for the
 * replies and sets the expand/collapse control from the reply count. Taps and long presses inside
 * the nested list are passed to the shared ReplyClickListener, together with both the outer and
 * the inner positions.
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
import com.elvidex.base.bean.QaSecondCommentBean;
import com.fennono.mall.R;

import app.ui.listener.ReplyClickListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GoodsAnswerAdapter extends BaseQuickAdapter<QaSecondCommentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * May be null; both nested handlers check it before calling.
     */
    public ReplyClickListener listener;
    public GoodsAnswerAdapter(int layoutResId, @Nullable ArrayList<QaSecondCommentBean> data) {
        super(layoutResId, data);
        // Report and expand/collapse taps go to the adapter's child-click listener and are not
        // handled here.
        addChildClickViewIds(R.id.tv_report,R.id.tv_more_less);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QaSecondCommentBean item) {
        // A null user makes the first line throw. The exception is printed, and the name and
        // avatar are left as they were on the recycled holder.
        try {
            holder.setText(R.id.tv_name, item.getUser().getNickname());
            Glide.with(Utils.getApp()).load(item.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.txs)).into((ImageView) holder.getView(R.id.iv_head));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A status of 0 replaces the answer text with "该问答已删除"; any other status shows getName().
        if(item.getStatus()==0){
            holder.setText(R.id.tv_answer, "该问答已删除");
        }else {
            holder.setText(R.id.tv_answer, item.getName());
        }
        // created_at is parsed by TimeUtils.string2Millis and shown as yyyy-MM-dd.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()),new SimpleDateFormat("yyyy-MM-dd")));
        RecyclerView rv_second = holder.getView(R.id.rv_second);
        // A new nested adapter is built for every bind from getAnswer_child(), so the replies
        // shown are exactly the ones already loaded into the bean.
        QaSecondCommentAdapter adapter = new QaSecondCommentAdapter(
                R.layout.item_second_qa_comment
                , item.getAnswer_child());
        rv_second.setAdapter(adapter);
        // When there are no replies at all, ll_more_lesss is hidden.
        if (item.getAnswer_child_count()==0){
            holder.setGone(R.id.ll_more_lesss,true);
        }else {
            // The label compares the total reply count with the replies already loaded. For
            // example, a count of 5 with 2 loaded shows "展开更多" and the down arrow. A count of 2
            // with 2 loaded shows "收起" and the up arrow.
            if (item.getAnswer_child_count()>item.getAnswer_child().size()) {
                holder.setText(R.id.tv_more_less, "展开更多");
                holder.setImageResource(R.id.iv_triangle, R.drawable.shixinjiantouxiangxia);
            } else {
                holder.setText(R.id.tv_more_less, "收起");
                holder.setImageResource(R.id.iv_triangle, R.drawable.shixinjiantouxiangshang);
            }
            holder.setGone(R.id.ll_more_lesss,false);
        }
        // holder.getAdapterPosition() is read when the click happens, not when the row is bound,
        // so it gives the outer row's current position. The nested position identifies the reply.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(listener!=null){
                    listener.onReplyClick(holder.getAdapterPosition(),position);
                }
            }
        });

        // The long press reports the same pair of positions through onReplyLongClick.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(listener!=null){
                    listener.onReplyLongClick(holder.getAdapterPosition(),position);
                }
                // Returning true consumes the long click, so the item click does not fire as well.
                return true;
            }
        });
    }

    public void setListener(ReplyClickListener listener) {
        this.listener = listener;
    }
}
