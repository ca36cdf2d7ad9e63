package com.elvidex.base.bean;

/** EventBus message carrying a main-screen position; nothing in the sources subscribes to it yet. */
public class MainFragmentEvent {
    private final int position;

    public MainFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
