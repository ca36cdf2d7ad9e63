package com.easemob.livedemo.data.restapi;

import com.easemob.livedemo.data.restapi.model.LiveStatusModule;
import com.easemob.livedemo.data.restapi.model.StatisticsType;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Asks the chat server (Easemob) about a live room, whose id is its chat room id. Blocking calls
 * throw HyphenateException and must run off the main thread, e.g. through TaskExecutor.
 */
public class LiveManager {

    private static volatile LiveManager instance;

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        if (instance == null) {
            synchronized (LiveManager.class) {
                if (instance == null) {
                    instance = new LiveManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the room from the chat server: a room the server still has is ongoing, and a room id
     * it no longer knows is closed. The chat server holds no schedule, so completed and not_start
     * are never returned from here. Any other failure (not logged in, no network) is thrown.
     */
    public LiveStatusModule.LiveStatus getLiveStatus(String liveId) throws HyphenateException {
        try {
            EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(liveId);
            return LiveStatusModule.LiveStatus.ongoing;
        } catch (HyphenateException e) {
            if (e.getErrorCode() == EMError.CHATROOM_INVALID_ID || e.getErrorCode() == EMError.CHATROOM_NOT_EXIST) {
                return LiveStatusModule.LiveStatus.closed;
            }
            throw e;
        }
    }

    /**
     * Tells the room that username joined or left it: a command message with action
     * "cmd_live_statistics" and the attributes "statistics_type" (JOIN or LEAVE) and "username",
     * sent like the praise command. The SDK sends it in the background.
     */
    public void sendStatistics(String roomId, StatisticsType type, String username) {
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmdMsg.setTo(roomId);
        cmdMsg.addBody(new EMCmdMessageBody("cmd_live_statistics"));
        cmdMsg.setChatType(EMMessage.ChatType.ChatRoom);
        cmdMsg.setAttribute("statistics_type", type.name());
        cmdMsg.setAttribute("username", username);
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
    }
}
