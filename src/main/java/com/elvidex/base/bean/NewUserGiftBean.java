/*
 * Holds one int type behind a getter and setter; it reads 0 until set.
 */
package com.elvidex.base.bean;

public class NewUserGiftBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
