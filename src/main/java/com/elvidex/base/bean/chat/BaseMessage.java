package com.elvidex.base.bean.chat;

/** Chat socket frame header; event names the payload type. */
public class BaseMessage {

    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
