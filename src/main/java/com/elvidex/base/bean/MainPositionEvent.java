/*
 * Immutable carrier of one int position, fixed when the event is constructed.
 */
package com.elvidex.base.bean;

public class MainPositionEvent {
    private final int positon;

    public MainPositionEvent(int positon) {
        this.positon = positon;
    }

    public int getPositon() {
        return positon;
    }
}
