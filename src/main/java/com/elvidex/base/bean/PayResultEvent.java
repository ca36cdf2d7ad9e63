package com.elvidex.base.bean;

/** EventBus message carrying the outcome of a WeChat payment. */
public class PayResultEvent {

    private boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
