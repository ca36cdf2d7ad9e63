/*
 * Wraps one int time with a plain getter and setter. It reads 0 until set.
 */
package com.elvidex.base.bean;

public class LivePeopleNumBean {
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
