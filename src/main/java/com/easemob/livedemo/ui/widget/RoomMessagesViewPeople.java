/*
 * Shows the text messages of one chat room's conversation as a list of "sender：text" rows, above
 * an input bar for sending new text messages to that room. The send button and the keyboard's send
 * action both call sendText(), which builds a chat-room text message, sends it through the chat
 * manager, clears the input, hides the keyboard and refreshes the list. The room id set by init()
 * is the shared state: until it holds a non-empty value, refresh() and sendText() do nothing. Each
 * refresh() rebuilds the whole list from the conversation, and each send result posts another
 * refresh() so the list is redrawn after it.
 */
package com.easemob.livedemo.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easemob.livedemo.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The text messages of one chat room, oldest first, above an input bar that sends a text message
 * to the room. init(chatroomId) chooses the room; refresh() reloads its messages from the SDK.
 */
public class RoomMessagesViewPeople extends LinearLayout {

    private final RecyclerView messageList;
    private final View inputBar;
    private final EditText editMessage;
    private final BaseQuickAdapter<EMMessage, BaseViewHolder> adapter;
    /**
     * Null until init() runs; both refresh() and sendText() return early while it is null or
     * empty.
     */
    private String chatroomId;

    public RoomMessagesViewPeople(Context context) {
        this(context, null);
    }

    public RoomMessagesViewPeople(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_room_messages_people, this);
        messageList = findViewById(R.id.message_list);
        inputBar = findViewById(R.id.input_bar);
        editMessage = findViewById(R.id.edit_message);
        // The adapter starts with an empty list; its contents only ever come from refresh(), which
        // replaces them as a whole.
        adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_room_message, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, EMMessage message) {
                // The cast to a text body relies on refresh() passing only TXT messages to the
                // adapter. A message from "alice" with body "hi" shows as "alice：hi", joined by a
                // full-width colon.
                holder.setText(R.id.tv_content, message.getFrom() + "：" + ((EMTextMessageBody) message.getBody()).getMessage());
            }
        };
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        editMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled, and returning true consumes it; any other
                // action returns false so the text field keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                    return true;
                }
                return false;
            }
        });
    }

    /** Shows this room's messages from now on. */
    public void init(String chatroomId) {
        this.chatroomId = chatroomId;
        // The room's messages load at once instead of waiting for the next send or refresh.
        refresh();
    }

    /** Shows or hides the input bar; shown, it takes the focus for typing. */
    public void setShowInputView(boolean show) {
        inputBar.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            editMessage.requestFocus();
        }
    }

    /** Reloads the room's text messages and scrolls to the newest. Call it on the main thread. */
    public void refresh() {
        // Called before init(), this returns without touching the list.
        if (TextUtils.isEmpty(chatroomId)) {
            return;
        }
        // The last argument asks the SDK to create the conversation if none exists, so a room with
        // no local messages still yields a conversation and the loop below just finds nothing.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(chatroomId, EMConversation.EMConversationType.ChatRoom, true);
        List<EMMessage> texts = new ArrayList<>();
        // Non-text messages such as images are skipped, so the list and the adapter's row count
        // only cover text messages.
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.getType() == EMMessage.Type.TXT) {
                texts.add(message);
            }
        }
        // setList() replaces the previous rows rather than appending, so calling refresh() twice
        // does not duplicate messages.
        adapter.setList(texts);
        if (!texts.isEmpty()) {
            // Scrolls to the last index, the newest message: with 5 text messages that is position
            // 4. The emptiness check avoids scrolling to -1.
            messageList.scrollToPosition(texts.size() - 1);
        }
    }

    private void sendText() {
        // Trimming makes input made only of spaces count as empty, so it is never sent.
        String content = editMessage.getText().toString().trim();
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(chatroomId)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, chatroomId);
        // Without the chat-room type the message would go out as a one-to-one message addressed to
        // the room id.
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // post() runs refresh() on the view's UI thread, which refresh() requires,
                // whichever thread delivers the callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                // A failed send shows a short toast, then refreshes the list just as a successful
                // send does.
                ToastUtils.showShort("消息发送失败");
                post(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // sendMessage() returns before delivery finishes; the outcome arrives later through the
        // status callback set above.
        EMClient.getInstance().chatManager().sendMessage(message);
        editMessage.setText("");
        KeyboardUtils.hideSoftInput(editMessage);
        // This refresh runs right after the send call, before either callback fires, so the new
        // message appears at once; the callback then refreshes again.
        refresh();
    }
}
