/*
 * Wraps one prize_name string with plain accessors. It is null until setPrize_name runs.
 */
package com.elvidex.base.bean;

public class LiveRedOpenBean {
    private String prize_name;

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }
}
