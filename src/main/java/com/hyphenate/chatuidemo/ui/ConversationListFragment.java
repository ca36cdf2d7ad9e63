/*
 * Lists the one-to-one Easemob conversations that hold at least one message. refresh reads every
 * conversation from the SDK's chat manager, filters and sorts them, and replaces the adapter's
 * list. ConversationAdapter then draws each row from the conversation id, the cached user data and
 * the last message. The EventBus registration spans onViewCreated to onDestroyView, so events only
 * trigger a refresh while the view exists.
 */
package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.MessageRefreshEvent;
import com.hyphenate.chatuidemo.cache.UserCacheManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Easemob one-to-one conversations, latest message first, with the other side's cached nickname and avatar and
 * the unread count. Re-read when shown and on each MessageRefreshEvent; a tap opens the chat.
 */
@Route(path = "/huan_xin_im/ConversationListFragment")
public class ConversationListFragment extends BaseFragment {
    public RecyclerView rv;
    public ConversationAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per created view and unregistered in onDestroyView, which keeps the pair
        // balanced when the view is rebuilt; EventBus throws on a second register of the same
        // subscriber.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    @Override
    public void initAdapter() {
        adapter = new ConversationAdapter(R.layout.item_conversation_list, new ArrayList<>());
        rv.setAdapter(adapter);
        // The conversation id is the peer's user id, passed as the "id" extra that ChatActivity
        // reads first.
        adapter.setOnItemClickListener((a, v, position) -> ARouter.getInstance().build("/huan_xin_im/ChatActivity")
                .withString("id", adapter.getItem(position).conversationId()).navigation());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on each resume picks up unread counts that the chat screen cleared by marking
        // its messages read.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, where the adapter may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRefreshEvent event) {
        refresh();
    }

    private void refresh() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Group and other conversation types are dropped, as are conversations without a last
            // message; both the sort and convert dereference getLastMessage.
            if (conversation.getType() == EMConversation.EMConversationType.Chat
                    && conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        // Comparing b to a sorts by descending time. For example, last messages at 1000 and 2000
        // order as 2000, then 1000.
        Collections.sort(conversations, (a, b) ->
                Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        // setList replaces the whole data set of the adapter.
        adapter.setList(conversations);
    }

    public static class ConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {
        public ConversationAdapter(int layoutResId, @Nullable List<EMConversation> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, EMConversation item) {
            UserCacheManager.UserCacheInfo user = UserCacheManager.get(item.conversationId());
            // Falls back to the conversation id when there is no cached user or the nickname is
            // null; an empty but non-null nickname is still shown.
            helper.setText(R.id.tv_name, user != null && user.nickname != null ? user.nickname : item.conversationId());
            // Uses the application context, so the load is not tied to a screen's lifecycle. With
            // no cached user the model is null, and the round placeholder stays.
            Glide.with(Utils.getApp())
                    .load(user == null ? null : user.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.txs)
                    .into((ImageView) helper.getView(R.id.iv_head));
            EMMessage last = item.getLastMessage();
            // Only text bodies give a preview; other message kinds show an empty line.
            helper.setText(R.id.tv_content, last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            helper.setText(R.id.tv_time, TimeUtils.millis2String(last.getMsgTime()));
            int unread = item.getUnreadMsgCount();
            helper.setText(R.id.tv_num, String.valueOf(unread));
            // The badge is hidden when nothing is unread; its text is still set, so a reused row
            // never keeps an old count.
            helper.setGone(R.id.tv_num, unread == 0);
        }
    }
}
