/*
 * Holds two ints, can_get_m and can_get_times, which are zero until set and accept any int value,
 * negatives included.
 */
package com.elvidex.base.bean;

public class WalkInforBean {

    private int can_get_m;
    private int can_get_times;

    public int getCan_get_m() {
        return can_get_m;
    }

    public void setCan_get_m(int can_get_m) {
        this.can_get_m = can_get_m;
    }

    public int getCan_get_times() {
        return can_get_times;
    }

    public void setCan_get_times(int can_get_times) {
        this.can_get_times = can_get_times;
    }
}
