/* STAND-IN for the EaseUI 3.x kit (the old Easemob demo's library module, published in no form served here; ease-im-kit
   has another API).
   The kit's message row: a LinearLayout that inflates its subclass's layout (onInflateView), finds the common views
   by id (timestamp, iv_userhead, bubble, progress_bar, msg_status; each may be missing) and the subclass's own
   (onFindViewById). setUpView shows a message: the time stamp (hidden when within 30 s of the adapter's previous
   message), then the subclass's onSetUpView and onViewUpdate. */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public abstract class EaseChatRow extends LinearLayout {
    protected final LayoutInflater inflater;
    protected final Context context;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        if (timeStampView != null) {
            Object previous = position > 0 ? adapter.getItem(position - 1) : null;
            if (previous instanceof EMMessage
                    && Math.abs(message.getMsgTime() - ((EMMessage) previous).getMsgTime()) < 30000) {
                timeStampView.setVisibility(GONE);
            } else {
                timeStampView.setText(TimeUtils.millis2String(message.getMsgTime()));
                timeStampView.setVisibility(VISIBLE);
            }
        }
        onSetUpView();
        onViewUpdate(message);
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Fills the row's views from message. */
    protected abstract void onSetUpView();

    /** Shows msg's send status. */
    protected abstract void onViewUpdate(EMMessage msg);
}
