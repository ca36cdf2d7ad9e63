/*
 * Binds chat messages of eight item types, where each text, image, video and voice message has a
 * send and a receive layout picked by its type number. convert fills the part specific to the
 * type, then the sender's round avatar and the send time, which every type shares. Taps on the
 * voice bubble, picture and avatar are registered as child clicks for the host to handle, and
 * UpFetchModule supports fetching when the list is pulled at its top.
 */
package com.fennono.mall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.chat.ChatDataMessage;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatDataMessage, BaseViewHolder>
        implements UpFetchModule {


    public ChatAdapter(List<ChatDataMessage> data) {
        super(data);
        // Even item types are sent messages, odd ones received messages.
        addItemType(2, R.layout.item_chat_text_send);
        addItemType(1, R.layout.item_chat_text_receive);
        addItemType(4, R.layout.item_chat_image_send);
        addItemType(3, R.layout.item_chat_image_receive);
        addItemType(6, R.layout.item_chat_video_send);
        addItemType(5, R.layout.item_chat_video_receive);
        addItemType(8, R.layout.item_chat_voice_send);
        addItemType(7, R.layout.item_chat_voice_receive);
        // Registering these ids routes their taps to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.ll_voice,R.id.iv_pic,R.id.iv_head);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatDataMessage item) {
        // Text types 1 and 2 show the message text.
        if (helper.getItemViewType() == 2 || helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_content, item.getContent().getText());
        } else if (helper.getItemViewType() == 8 || helper.getItemViewType() == 7) {
            // Voice types 7 and 8 show only the duration with a seconds mark, e.g. duration 5
            // reads 5''.
            helper.setText(R.id.tv_length, item.getContent().getDuration() + "''");

        }
        else if (helper.getItemViewType() == 4 || helper.getItemViewType() == 3) {
            // Image types 3 and 4 prefer a non-empty local file path and fall back to the remote
            // URL.
            if (!TextUtils.isEmpty(item.getContent().getFilePath())){

            Glide.with(Utils.getApp()).load(item.getContent().getFilePath())
                .into((ImageView) helper.getView(R.id.iv_pic));
            }else {
                Glide.with(Utils.getApp()).load(item.getContent().getUrl())
                        .into((ImageView) helper.getView(R.id.iv_pic));

            }
        }else if (helper.getItemViewType() == 6 || helper.getItemViewType() == 5) {

            // For video types 5 and 6, a local file path is loaded as given.
            if (!TextUtils.isEmpty(item.getContent().getFilePath())){
                Glide.with(Utils.getApp()).load(item.getContent().getFilePath())
                .into((ImageView) helper.getView(R.id.iv_pic));
            }else {
                // A remote video loads a single frame; Glide's frame value is in microseconds, so
                // 1000000L takes the frame one second in.
                Glide.with(Utils.getApp())
                        .load(item.getContent().getUrl())
                        .apply(new RequestOptions().frame(1000000L))
                        .into((ImageView) helper.getView(R.id.iv_pic));

            }
        }
        // The avatar is circle-cropped with txs as its loading placeholder.
        Glide.with(Utils.getApp()).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.txs)
                .into((ImageView) helper.getView(R.id.iv_head));


        // send_time must be a numeric millisecond string; it is parsed as a long and formatted
        // with TimeUtils' default pattern, and a non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.parseLong(item.getSend_time())));

    }


}
