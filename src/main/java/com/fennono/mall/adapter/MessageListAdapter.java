package com.fennono.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.chat.ConversationBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description: 消息列表适配器
 * <p>
 */
public class MessageListAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> implements LoadMoreModule {
    public MessageListAdapter(int layoutResId, @Nullable List<ConversationBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ConversationBean item) {
        // Without from_user the image and name are cleared, so a reused row shows no previous
        // sender.
        if (item.getFrom_user() != null) {
            Glide.with(Utils.getApp())
                    .load(item.getFrom_user().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.txs)
                    .into(helper.<android.widget.ImageView>getView(R.id.iv_head));
            helper.setText(R.id.tv_name, item.getFrom_user().getNickname());
        } else {
            helper.setImageResource(R.id.iv_head, 0);
            helper.setText(R.id.tv_name, "");

        }
        // Any failure along the message-to-text chain leaves the content empty instead of ending
        // the bind.
        try {
            helper.setText(R.id.tv_content, item.getMessage().getContent().getText());
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_content, "");
        }
        if (item.getUnreadNum() > 0) {
            helper.setGone(R.id.tv_num, false);
        } else {
            helper.setGone(R.id.tv_num, true);
        }
        // The count text is set even when the badge is hidden.
        helper.setText(R.id.tv_num, item.getUnreadNum() + "");

        // send_time must parse as a long. This read sits outside the try above.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.parseLong(item.getMessage().getSend_time())));

    }
}
