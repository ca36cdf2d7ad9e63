package com.easemob.livedemo.data.restapi.model;

/** Live status values returned by the chat server's live status query. */
public class LiveStatusModule {
    public enum LiveStatus {
        ongoing, completed, not_start, closed
    }
}
