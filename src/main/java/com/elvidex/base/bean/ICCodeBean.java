/*
 * Pairs a user_id with a timestamp, both long, through plain accessors that neither check nor
 * convert the values.
 */
package com.elvidex.base.bean;

public class ICCodeBean {
    private long user_id;
    private long timestamp;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
