package com.easemob.livedemo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.easemob.livedemo.TaskExecutor;
import com.easemob.livedemo.data.restapi.LiveManager;
import com.easemob.livedemo.data.restapi.model.StatisticsType;
import com.easemob.livedemo.ui.widget.PeriscopeLayout;
import com.easemob.livedemo.ui.widget.RoomMessagesViewPeople;
import com.elvidex.base.activity.BaseActivity;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Base of the live-room screens: the chat room (id, room, joined flag and its listeners), the
 * message view, the floating hearts and the toasts. onCreate calls initView(Bundle), where a
 * subclass sets its layout and binds its views (LiveBaseActivity_ViewBinding binds the views
 * below). A subclass joins the room itself, then calls onChatroomJoined(); it adds msgListener
 * while in front and leaves the room in onDestroy.
 */
public abstract class LiveBaseActivity extends BaseActivity {

    public RoomMessagesViewPeople messageView;
    public PeriscopeLayout periscopeLayout;
    public View bottomBar;
    public ImageView switchCameraView;
    public ImageView likeImageView;

    /** The live room's id on the chat server, which is its chat room id. */
    public String liveId;
    public String chatroomId;
    public EMChatRoom chatroom;
    public boolean isJoinedRoom;
    public EMChatRoomChangeListener chatRoomChangeListener;

    /**
     * Refreshes the message view for this room's messages and floats one heart per praise
     * (the "live_praise_count" of each "cmd_live_praise" command, at most 10 a command).
     */
    public EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (TextUtils.equals(message.getTo(), chatroomId)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (messageView != null) {
                                messageView.refresh();
                            }
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            int hearts = 0;
            for (EMMessage message : messages) {
                if (TextUtils.equals(message.getTo(), chatroomId)
                        && "cmd_live_praise".equals(((EMCmdMessageBody) message.getBody()).action())) {
                    hearts += Math.min(10, message.getIntAttribute("live_praise_count", 1));
                }
            }
            final int count = hearts;
            if (count > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < count && periscopeLayout != null; i++) {
                            periscopeLayout.addHeart();
                        }
                    }
                });
            }
        }
    };

    /** Sets the layout and binds the views; called from onCreate. */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
        this.liveId = chatroomId;
    }

    /** Runs the task's request off the main thread and its result back on it. */
    public <T> void executeTask(TaskExecutor.Task<T> task) {
        TaskExecutor.getInstance().executeTask(task);
    }

    /** Safe from any thread. */
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(message);
            }
        });
    }

    /** Safe from any thread. */
    public void showErrorToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(message);
            }
        });
    }

    /** Tells the room that username joined or left it. */
    public void sendStatistics(StatisticsType type, String username) {
        LiveManager.getInstance().sendStatistics(chatroomId, type, username);
    }

    /** Marks the room joined and shows its messages; may be called from the SDK's thread. */
    public void onChatroomJoined() {
        isJoinedRoom = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initMessageList();
            }
        });
    }

    /** Points the message view at the joined room. Call it on the main thread. */
    public void initMessageList() {
        if (messageView != null) {
            messageView.init(chatroomId);
        }
    }

    /**
     * Closes the screen when the room is destroyed or this user is removed from it; removed again
     * in the subclass's onDestroy.
     */
    public void addChatRoomChangeListener() {
        chatRoomChangeListener = new RoomChangeListener();
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomChangeListener);
    }

    /** Reacts only to changes of this screen's room. */
    public class RoomChangeListener implements EMChatRoomChangeListener {

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            if (TextUtils.equals(roomId, chatroomId)) {
                isJoinedRoom = false;
                showToast("直播间已关闭");
                finish();
            }
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
            if (TextUtils.equals(roomId, chatroomId)) {
                isJoinedRoom = false;
                showToast("你已被移出直播间");
                finish();
            }
        }

        @Override
        public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {
        }

        @Override
        public void onMuteListRemoved(String chatRoomId, List<String> mutes) {
        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
        }

        @Override
        public void onAdminAdded(String chatRoomId, String admin) {
        }

        @Override
        public void onAdminRemoved(String chatRoomId, String admin) {
        }

        @Override
        public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
        }

        @Override
        public void onAnnouncementChanged(String chatRoomId, String announcement) {
        }
    }
}
