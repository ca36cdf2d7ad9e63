/*
 * Immutable holder for a single int count set at construction.
 */
package com.elvidex.base.bean;

public class MessaageNumBean {
    private final int num;

    public MessaageNumBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
