/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The chat-room manager. Every server call fails with SERVER_NOT_REACHABLE: joining and fetching members end in
   onError on the worker thread, fetching a room throws. No room is joined, so leaving does nothing and chat-room
   listeners are never called. */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMChatRoomManager {
    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMClient.getInstance().execute(() -> callback.onError(EMError.SERVER_NOT_REACHABLE, EMClient.NO_SERVER));
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, EMClient.NO_SERVER);
    }

    public void asyncFetchChatRoomMembers(String roomId, String cursor, int pageSize,
                                          EMValueCallBack<EMCursorResult<String>> callback) {
        EMClient.getInstance().execute(() -> callback.onError(EMError.SERVER_NOT_REACHABLE, EMClient.NO_SERVER));
    }

    public void leaveChatRoom(String roomId) {
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }
}
