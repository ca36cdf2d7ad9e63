/*
 * Pairs an event name with one ChatDataMessage payload, both null until set; nothing here checks
 * that the two agree.
 */
package com.elvidex.base.bean.chat;

public class ChatMessage {

    private String event;
    private ChatDataMessage data;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public ChatDataMessage getData() {
        return data;
    }

    public void setData(ChatDataMessage data) {
        this.data = data;
    }
}
