/*
 * Holds a single float behind a getter and setter; it reads 0.0 until set.
 */
package com.elvidex.base.bean;

public class MyMCoinBean {
    private float credit1;

    public float getCredit1() {
        return credit1;
    }

    public void setCredit1(float credit1) {
        this.credit1 = credit1;
    }
}
