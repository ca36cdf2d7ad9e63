/* STAND-IN for the EaseUI 3.x kit (the old Easemob demo's library module, published in no form served here; ease-im-kit
   has another API).
   The kit's row presenter, reduced to its factory method: it makes the row for a message. */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {
    public abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);
}
