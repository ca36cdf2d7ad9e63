package com.elvidex.base.bean;

/** Posted after a free gift order; success 1 tells the web page the gift was taken. */
public class GetGiftEvent {
    private int success;

    public GetGiftEvent(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }
}
