/*
 * Shows one Easemob one-to-one conversation and sends text into it. onCreate resolves the peer id,
 * builds the views and adapter, then does a first load. After that, every change goes through
 * refreshMessages: a message from the peer, a send, its success or failure callback, and each
 * resume. refreshMessages re-reads the whole conversation from the SDK and hands the list to
 * MessageAdapter. The message listener is attached only between onResume and onPause, so messages
 * that arrive while the screen is hidden are picked up by the refresh on the next resume.
 */
package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.widget.TitleLayout;
import com.fennono.mall.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * The Easemob chat with one user (the customer service, or a customer): the conversation's messages, goods cards
 * (messages flagged is_goods) drawn by EaseChatRowGoods, and a text box to send from. The user comes in the "id"
 * extra (routes) or the "userId" extra (the customer screens). activityInstance is the open chat, which MainActivity
 * closes when that contact is deleted or the chat's group goes away.
 */
@Route(path = "/huan_xin_im/ChatActivity")
public class ChatActivity extends BaseActivity {
    /**
     * Set only after a peer id is found, so a screen that closes at once never becomes the
     * instance.
     */
    public static ChatActivity activityInstance;

    /**
     * Easemob user id of the peer; it is both the conversation id that refreshMessages reads and
     * the receiver of each sent message.
     */
    public String toChatUsername;
    public TitleLayout titleLayout;
    public ListView lvMessage;
    public EditText etContent;
    public Button btnSend;
    public MessageAdapter adapter;

    /**
     * The SDK may call this off the main thread with a batch. One refresh reloads the whole
     * conversation, so the loop stops at the first message from this peer, and messages from other
     * users cause no refresh.
     */
    public final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (TextUtils.equals(message.getFrom(), toChatUsername)) {
                    runOnUiThread(ChatActivity.this::refreshMessages);
                    return;
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "id" is tried first; "userId" is read only when "id" is missing or empty.
        toChatUsername = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(toChatUsername)) {
            toChatUsername = getIntent().getStringExtra("userId");
        }
        // With neither extra there is no conversation to open, so the screen closes before
        // setContentView and leaves activityInstance and the views unset.
        if (TextUtils.isEmpty(toChatUsername)) {
            ToastUtils.showShort("聊天对象不存在");
            finish();
            return;
        }
        activityInstance = this;
        setContentView(R.layout.activity_chat);
        titleLayout = findViewById(R.id.title_layout);
        lvMessage = findViewById(R.id.lv_message);
        etContent = findViewById(R.id.et_content);
        btnSend = findViewById(R.id.btn_send);
        UserCacheManager.UserCacheInfo user = UserCacheManager.get(toChatUsername);
        // Falls back to the raw user id when the cache has no entry or the nickname is empty.
        titleLayout.setTitle(user != null && !TextUtils.isEmpty(user.nickname) ? user.nickname : toChatUsername);
        initAdapter();
        initListener();
        // onResume loads again right after this; repeats do no harm because each refresh replaces
        // the whole list.
        refreshMessages();
    }

    @Override
    protected void initAdapter() {
        adapter = new MessageAdapter();
        lvMessage.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        btnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input sends nothing and leaves the box untouched; otherwise the
        // box is cleared first and the trimmed text is sent.
        if (v.getId() == R.id.btn_send) {
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                return;
            }
            etContent.setText("");
            sendTextMessage(content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DemoHelper.getInstance().pushActivity(this);
        // Paired with the removal in onPause; the refresh after it shows what arrived while the
        // listener was off.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityInstance == this) {
            activityInstance = null;
        }
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    private void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(ChatActivity.this::refreshMessages);
            }

            @Override
            public void onError(int code, String error) {
                // A failed send shows a toast, then redraws so the row picks up the failure suffix
                // added in getView.
                runOnUiThread(() -> {
                    ToastUtils.showShort("消息发送失败");
                    refreshMessages();
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Shows the message at once as the conversation holds it now; the status callback above
        // redraws again once the outcome is known, posting to the UI thread because it may be
        // called from another thread.
        refreshMessages();
    }

    /** Shows the conversation's messages, newest at the bottom, and marks them read. */
    private void refreshMessages() {
        // Nothing can be drawn before initAdapter has run.
        if (adapter == null) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        adapter.messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        // Scrolls to the last row, for example to position 11 with 12 messages.
        lvMessage.setSelection(adapter.getCount() - 1);
    }

    /** Goods cards as EaseChatRowGoods; every other message as a text row with its time. */
    public class MessageAdapter extends BaseAdapter {
        /**
         * One view type per goods/text and sent/received pair, so ListView only hands back a
         * recycled row of the same kind; getViewTypeCount must stay equal to this count of four.
         */
        private static final int TYPE_GOODS_SENT = 0;
        private static final int TYPE_GOODS_RECEIVED = 1;
        private static final int TYPE_TEXT_SENT = 2;
        private static final int TYPE_TEXT_RECEIVED = 3;

        public List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            // A missing is_goods attribute counts as false, so such a message is drawn as a text
            // row.
            if (message.getBooleanAttribute("is_goods", false)) {
                return sent ? TYPE_GOODS_SENT : TYPE_GOODS_RECEIVED;
            }
            return sent ? TYPE_TEXT_SENT : TYPE_TEXT_RECEIVED;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            int type = getItemViewType(position);
            if (type == TYPE_GOODS_SENT || type == TYPE_GOODS_RECEIVED) {
                // A recycled goods-type view is already an EaseChatRow and is only refilled;
                // otherwise a new goods row is built, and setUpView then binds this message and
                // position either way.
                EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView
                        : new EaseChatRowGoods(ChatActivity.this, message, position, this);
                row.setUpView(message, position);
                return row;
            }
            // A recycled text view is reused as is, because its view type already fixed the send
            // or receive layout.
            View view = convertView != null ? convertView : LayoutInflater.from(ChatActivity.this).inflate(
                    type == TYPE_TEXT_SENT ? R.layout.item_chat_text_send : R.layout.item_chat_text_receive,
                    parent, false);
            // A non-text body shows as an empty string in a text row.
            String text = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            // Only messages sent from here whose send failed get the failure suffix.
            if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.FAIL) {
                text += "（发送失败）";
            }
            ((TextView) view.findViewById(R.id.tv_content)).setText(text);
            ((TextView) view.findViewById(R.id.tv_time)).setText(TimeUtils.millis2String(message.getMsgTime()));
            return view;
        }
    }
}
