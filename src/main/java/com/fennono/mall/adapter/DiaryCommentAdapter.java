/*
 * Diary comment rows: the author's name and avatar, the content or a deletion notice when status
 * is 0, the date as month and day, and a nested list of replies. A more/less toggle shows whether
 * all replies are loaded; taps on it reach the host as child clicks. Taps and long presses on a
 * reply go to the ReplyClickListener with a comment index and a reply index.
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
import java.util.List;

public class DiaryCommentAdapter extends BaseQuickAdapter<VideoSecondCommentBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional; while it is null, reply taps and long presses do nothing.
     */
    public ReplyClickListener listener;

    public DiaryCommentAdapter( int layoutResId, @Nullable List<VideoSecondCommentBean> data) {
        super(layoutResId, data);
        // Registers the more/less text so its taps reach the host's child-click listener rather
        // than counting as a row click.
        addChildClickViewIds(R.id.tv_more_less);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final VideoSecondCommentBean item) {

        // A null user throws inside this block and is caught. The name and avatar then stay as the
        // recycled view last showed them, and the rest of the row still binds. The txs drawable
        // shows while the avatar loads.
        try {
            helper.setText(R.id.tv_name, item.getUser().getNickname());
            Glide.with(Utils.getApp())
                    .load(item.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.txs)
                    .into((ImageView) helper.getView(R.id.iv_head));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Status 0 shows the fixed deletion text in place of the content; any other status shows
        // the content.
        if (item.getStatus()==0){
            helper.setText(R.id.tv_content, "此评论已删除");
        }else {
            helper.setText(R.id.tv_content, item.getContent());
        }



        // created_at is parsed with TimeUtils' default pattern, then reformatted as month and day,
        // such as "03月15日".
        helper.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()), new SimpleDateFormat("MM月dd日")));

        RecyclerView rvSecond = helper.getView(R.id.rv_second);
        BaseQuickAdapter secondAdapter = new DiarySecondCommentAdapter(R.layout.item_second_qa_comment,
                item.getChild());
        rvSecond.setAdapter(secondAdapter);

        // A zero child_count hides the toggle. Otherwise, if the server count exceeds the replies
        // loaded, the row shows "expand more" with a down arrow, else "collapse" with an up arrow.
        // For example, child_count 5 with 2 loaded shows expand.
        if (item.getChild_count() == 0) {
            helper.setGone(R.id.ll_more_lesss, true);
        } else {

            if (item.getChild_count() > item.getChild().size()) {
                helper.setText(R.id.tv_more_less, "展开更多");
                helper.setImageResource(R.id.iv_triangle, R.drawable.shixinjiantouxiangxia);
            } else {
                helper.setText(R.id.tv_more_less, "收起");
                helper.setImageResource(R.id.iv_triangle, R.drawable.shixinjiantouxiangshang);
            }

            // The toggle is shown explicitly because a recycled row may have hidden it.
            helper.setGone(R.id.ll_more_lesss, false);
        }


        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // The holder position is read when the tap happens and reduced by one. So with
                    // one row before the first comment, that comment is reported as index 0.
                    listener.onReplyClick(helper.getAdapterPosition() - 1, position);
                }
            }
        });

        secondAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (listener != null) {
                    listener.onReplyLongClick(helper.getAdapterPosition() - 1, position);

                }
                // Returning true consumes the long press, so the item click listener does not
                // also fire afterwards.
                return true;
            }
        });


    }

    /**
     * Must be set before replies are tapped; it is read on each click, so it can be set after
     * binding.
     */
    public void setListener(ReplyClickListener listener) {
        this.listener = listener;
    }
}
