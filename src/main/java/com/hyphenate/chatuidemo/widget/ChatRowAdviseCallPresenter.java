/*
 * Supplies the chat list with the row view for advise-call messages: every call builds a fresh
 * EaseChatRowAdviseCall from the given context, message, position and adapter, with no caching.
 */
package com.hyphenate.chatuidemo.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowAdviseCall;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class ChatRowAdviseCallPresenter extends EaseChatRowPresenter{

    @Override
    public EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowAdviseCall(cxt, message, position, adapter);
    }
}
