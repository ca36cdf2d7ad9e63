/*
 * Holds five plain fields, each with an accessor pair that stores and returns it unchanged.
 */
package com.elvidex.base.bean;

public class LiveRedBagBean {
    private int luck_draw_id;
    /**
     * int_time is typed String while time is a long. The two are separate fields, and nothing here
     * derives one from the other.
     */
    private String int_time;
    private long time;
    private int wait_time;
    private int number;

    public int getLuck_draw_id() {
        return luck_draw_id;
    }

    public void setLuck_draw_id(int luck_draw_id) {
        this.luck_draw_id = luck_draw_id;
    }

    public String getInt_time() {
        return int_time;
    }

    public void setInt_time(String int_time) {
        this.int_time = int_time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
