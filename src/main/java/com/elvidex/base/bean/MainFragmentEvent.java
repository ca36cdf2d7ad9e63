package com.elvidex.base.bean;

/** EventBus message carrying a main-screen position; MainActivity opens the lucky draw for position 2. */
public class MainFragmentEvent {
    private final int position;

    public MainFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
