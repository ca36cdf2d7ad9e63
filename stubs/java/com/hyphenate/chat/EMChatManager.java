/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The chat manager, with the message delivery of the in-process IM cloud. Each user's conversations live in memory for
   the process (the SDK keeps them in a local database per user) and are seen while that user is logged in. A sent
   message (not a CMD one) is kept in its conversation, set INPROGRESS, then on the worker thread SUCCESS with its status
   callback's onSuccess, and delivered: the recipient's copy goes into the recipient's conversation with the sender (a
   chat room's: the room's) and to the message listeners (CMD messages to onCmdMessageReceived, not kept) when the
   recipient is the user logged in here. A one-to-one message for a user not logged in waits for their login; a chat
   room's message reaches the room's members logged in here (the sender gets no copy). Sending fails with USER_NOT_LOGIN
   while nobody is logged in, and to a room with CHATROOM_NOT_JOINED unless the sender is in it. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** Conversations by id, by user. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** One-to-one messages waiting for their recipient's login, by recipient. */
    private final Map<String, List<EMMessage>> waiting = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** Nothing to load: the conversations are already in memory. */
    public void loadAllConversations() {
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : mine().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The logged-in user's conversation with id, created when missing and createIfNotExists; otherwise null. With
     * nobody logged in, a new conversation that is kept nowhere.
     */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        return conversation(EMClient.getInstance().getCurrentUser(), id, type, createIfNotExists);
    }

    /** A copy of the logged-in user's conversations by id (none while nobody is logged in). */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(mine());
    }

    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        boolean room = message.getChatType() == EMMessage.ChatType.ChatRoom;
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            synchronized (this) {
                conversation(me, message.getTo(), conversationType(message.getChatType()), true).addMessage(message);
            }
        }
        EMClient.getInstance().execute(() -> {
            EMCallBack callback = message.getMessageStatusCallback();
            int error = me == null ? EMError.USER_NOT_LOGIN
                    : room && !EMClient.getInstance().chatroomManager().isMember(message.getTo(), me)
                    ? EMError.CHATROOM_NOT_JOINED : EMError.EM_NO_ERROR;
            if (error != EMError.EM_NO_ERROR) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(error, error == EMError.USER_NOT_LOGIN ? EMClient.NOT_LOGGED_IN
                            : "not a member of chat room " + message.getTo());
                }
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) {
                callback.onSuccess();
            }
            List<String> recipients = room ? EMClient.getInstance().chatroomManager().members(message.getTo())
                    : Collections.singletonList(message.getTo());
            for (String recipient : recipients) {
                if (recipient.equals(me) && room) {
                    continue;
                }
                if (recipient.equals(EMClient.getInstance().getCurrentUser())) {
                    deliver(recipient, message.received());
                } else if (!room) {
                    synchronized (this) {
                        waiting.computeIfAbsent(recipient, k -> new ArrayList<>()).add(message.received());
                    }
                }
            }
        });
    }

    /** Delivers the messages waiting for user, who has just logged in (on the worker thread). */
    void deliverWaiting(String user) {
        List<EMMessage> messages;
        synchronized (this) {
            messages = waiting.remove(user);
        }
        for (EMMessage message : messages == null ? Collections.<EMMessage>emptyList() : messages) {
            deliver(user, message);
        }
    }

    /** Keeps message in user's conversation (unless a CMD) and hands it to the listeners (on the worker thread). */
    private void deliver(String user, EMMessage message) {
        List<EMMessage> list = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : listeners) {
                listener.onCmdMessageReceived(list);
            }
            return;
        }
        boolean room = message.getChatType() == EMMessage.ChatType.ChatRoom;
        synchronized (this) {
            conversation(user, room ? message.getTo() : message.getFrom(), conversationType(message.getChatType()), true)
                    .addMessage(message);
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(list);
        }
    }

    private Map<String, EMConversation> mine() {
        String me = EMClient.getInstance().getCurrentUser();
        return me == null ? new LinkedHashMap<>() : conversations.computeIfAbsent(me, k -> new LinkedHashMap<>());
    }

    private EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> map = user == null ? new LinkedHashMap<>()
                : conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
        EMConversation conversation = map.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id, type);
            map.put(id, conversation);
        }
        return conversation;
    }

    private static EMConversation.EMConversationType conversationType(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
