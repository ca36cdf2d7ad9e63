/*
 * Wraps one luck_code string with plain accessors. It is null until set.
 */
package com.elvidex.base.bean;

public class LuckCodeBean {
    private String luck_code;

    public String getLuck_code() {
        return luck_code;
    }

    public void setLuck_code(String luck_code) {
        this.luck_code = luck_code;
    }
}
