/*
 * Once the room is joined, fills the people views: the room id, owner and member count come from
 * chatroom, and one page of member names is fetched and then kept current by the join and exit
 * events of the room change listener. The members list backs both the horizontal strip and the
 * user dialog and is changed only inside runOnUiThread blocks. The count shown is the text of
 * audienceNumView itself, moved up or down by one on each event.
 */
package com.easemob.livedemo.ui.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easemob.livedemo.R;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A live screen that also shows the room's people: the room id, its owner, the member count and
 * names, and a member list on the user-manager button. Bound by LiveBasePeopleActivity_ViewBinding
 * (these views plus the LiveBaseActivity ones); taps on the comment button open the message input
 * and taps on the root close it.
 */
public abstract class LiveBasePeopleActivity extends LiveBaseActivity {

    /** How many member names are fetched for the list. */
    private static final int MEMBER_PAGE_SIZE = 50;

    /**
     * All five views are read without null checks in initMemberViews and updateAudienceNum, so
     * they must be bound before the room is joined.
     */
    public RecyclerView horizontalRecyclerView;
    public TextView audienceNumView;
    public ImageView userManagerView;
    public TextView liveIdView;
    public TextView usernameView;

    public OnMemberJoinedListener memberJoinedListener;
    /**
     * Changed only on the main thread, by the fetch result and by join and exit events.
     */
    public final List<String> members = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> memberAdapter;

    /** Told on the main thread each time someone joins the room. */
    public interface OnMemberJoinedListener {
        void onMemberJoined();
    }

    public void setMemberJoinedListener(OnMemberJoinedListener memberJoinedListener) {
        this.memberJoinedListener = memberJoinedListener;
    }

    /** Also shows the room's id, owner, member count and member names. */
    @Override
    public void onChatroomJoined() {
        // super marks the room joined and posts initMessageList; the member views are posted after
        // it, so both run on the main thread in that order.
        super.onChatroomJoined();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initMemberViews();
            }
        });
        // Started at once on the calling thread; if its reply lands before initMemberViews has
        // run, the names are still in members when the adapter is created over it.
        loadMembers();
    }

    private void initMemberViews() {
        // Built only once, so a later call only refreshes the id, owner and count texts.
        if (memberAdapter == null) {
            memberAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_message, members) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String member) {
                    holder.setText(R.id.tv_content, member);
                }
            };
            horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            horizontalRecyclerView.setAdapter(memberAdapter);
        }
        liveIdView.setText(chatroomId);
        // While chatroom is null the owner and count keep their old text, and updateAudienceNum
        // counts from whatever is shown.
        if (chatroom != null) {
            usernameView.setText(chatroom.getOwner());
            audienceNumView.setText(String.valueOf(chatroom.getMemberCount()));
        }
    }

    private void loadMembers() {
        // A null cursor asks for the first page of MEMBER_PAGE_SIZE names; no further page is
        // requested, so only the first 50 names are listed.
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomMembers(chatroomId, null, MEMBER_PAGE_SIZE,
                new EMValueCallBack<EMCursorResult<String>>() {
                    @Override
                    public void onSuccess(final EMCursorResult<String> result) {
                        // The callback may come on an SDK thread, so the list change is posted to
                        // the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing first makes the fetched page the whole list, so names
                                // added by earlier join events are replaced by it.
                                members.clear();
                                members.addAll(result.getData());
                                if (memberAdapter != null) {
                                    memberAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        // showToast posts to the main thread itself, so it can be called from this
                        // callback.
                        showToast("获取观众列表失败");
                    }
                });
    }

    /** Also keeps the member names and count current, and tells the memberJoinedListener. */
    @Override
    public void addChatRoomChangeListener() {
        // Replaces the base listener instead of adding a second one, so chatRoomChangeListener
        // stays the one object to register and remove; destroy and removal still close the screen
        // through RoomChangeListener.
        chatRoomChangeListener = new RoomChangeListener() {
            @Override
            public void onMemberJoined(String roomId, final String participant) {
                // Events for any other room are ignored.
                if (!TextUtils.equals(roomId, chatroomId)) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A name already listed is not added again; the count below still changes
                        // on every join event.
                        if (!members.contains(participant)) {
                            members.add(participant);
                            if (memberAdapter != null) {
                                memberAdapter.notifyDataSetChanged();
                            }
                        }
                        // For example, a shown count of 12 becomes 13.
                        updateAudienceNum(1);
                        if (memberJoinedListener != null) {
                            memberJoinedListener.onMemberJoined();
                        }
                    }
                });
            }

            @Override
            public void onMemberExited(String roomId, String roomName, final String participant) {
                if (!TextUtils.equals(roomId, chatroomId)) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // remove returns false for a name not listed, such as one beyond the first
                        // fetched page, and the strip is then left unchanged.
                        if (members.remove(participant) && memberAdapter != null) {
                            memberAdapter.notifyDataSetChanged();
                        }
                        updateAudienceNum(-1);
                    }
                });
            }
        };
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomChangeListener);
    }

    /**
     * The view's text is the counter; text that is not a number, such as an empty view, counts as
     * 0. Example: "7" with +1 gives 8, and "0" with -1 gives max(0, -1) = 0, so the count never
     * goes negative.
     */
    private void updateAudienceNum(int change) {
        int count = 0;
        try {
            count = Integer.parseInt(audienceNumView.getText().toString());
        } catch (NumberFormatException ignored) {
        }
        audienceNumView.setText(String.valueOf(Math.max(0, count + change)));
    }

    /** Opens the message input bar. */
    public void showInputView() {
        // messageView is a required binding, so it is set here once the views are bound.
        messageView.setShowInputView(true);
    }

    public void onCommentImageClick() {
        showInputView();
        KeyboardUtils.showSoftInput(this);
    }

    /** A tap outside the input closes it and the keyboard. */
    public void onRootLayoutClick() {
        messageView.setShowInputView(false);
        KeyboardUtils.hideSoftInput(this);
    }

    /** Lists the room's members in a dialog. */
    public void showUserList() {
        // A snapshot: the title uses members.size(), which can differ from the audience count
        // shown, and the dialog does not change while open; its items have no click action.
        new AlertDialog.Builder(this)
                .setTitle("观众（" + members.size() + "）")
                .setItems(members.toArray(new String[0]), null)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
