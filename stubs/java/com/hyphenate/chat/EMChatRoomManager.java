/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The chat-room manager, with the chat rooms of the in-process IM cloud. The shop's server makes the rooms in the
   cloud; here a room is there for any non-empty id. Joining (logged in) adds the user to the room's members and tells
   the chat-room listeners registered before it (onMemberJoined); leaving, or logging out, removes them (onMemberExited).
   The room's members and their count are fetched from here; its owner is not known here (null). A room's messages
   are kept and delivered by EMChatManager. Callbacks come on the worker thread. */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    /** Members by room id, in the order they joined. */
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMClient.getInstance().execute(() -> {
            String me = EMClient.getInstance().getCurrentUser();
            if (me == null) {
                callback.onError(EMError.USER_NOT_LOGIN, EMClient.NOT_LOGGED_IN);
                return;
            }
            if (TextUtils.isEmpty(roomId)) {
                callback.onError(EMError.CHATROOM_INVALID_ID, "invalid chat room id");
                return;
            }
            List<EMChatRoomChangeListener> told = new ArrayList<>(listeners);
            EMChatRoom room;
            synchronized (this) {
                rooms.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(me);
                room = room(roomId);
            }
            callback.onSuccess(room);
            for (EMChatRoomChangeListener listener : told) {
                listener.onMemberJoined(roomId, me);
            }
        });
    }

    /** The room with its member count; throws CHATROOM_INVALID_ID for an empty id. */
    public synchronized EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        if (TextUtils.isEmpty(roomId)) {
            throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "invalid chat room id");
        }
        return room(roomId);
    }

    /** The room's members (the first pageSize of them); the cursor of the next page is null. */
    public void asyncFetchChatRoomMembers(String roomId, String cursor, int pageSize,
                                          EMValueCallBack<EMCursorResult<String>> callback) {
        EMClient.getInstance().execute(() -> {
            List<String> members = members(roomId);
            callback.onSuccess(new EMCursorResult<>(members.subList(0, Math.min(pageSize, members.size())), null));
        });
    }

    /** The logged-in user leaves the room. */
    public void leaveChatRoom(String roomId) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me != null) {
            EMClient.getInstance().execute(() -> leave(roomId, me));
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    synchronized boolean isMember(String roomId, String user) {
        Set<String> members = rooms.get(roomId);
        return members != null && members.contains(user);
    }

    synchronized List<String> members(String roomId) {
        Set<String> members = rooms.get(roomId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** user leaves every room they are in (logout). */
    void leaveAll(String user) {
        List<String> joined = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Set<String>> room : rooms.entrySet()) {
                if (room.getValue().contains(user)) {
                    joined.add(room.getKey());
                }
            }
        }
        for (String roomId : joined) {
            leave(roomId, user);
        }
    }

    private void leave(String roomId, String user) {
        synchronized (this) {
            Set<String> members = rooms.get(roomId);
            if (members == null || !members.remove(user)) {
                return;
            }
        }
        for (EMChatRoomChangeListener listener : listeners) {
            listener.onMemberExited(roomId, roomId, user);
        }
    }

    private EMChatRoom room(String roomId) {
        Set<String> members = rooms.get(roomId);
        return new EMChatRoom(roomId, null, members == null ? 0 : members.size());
    }
}
