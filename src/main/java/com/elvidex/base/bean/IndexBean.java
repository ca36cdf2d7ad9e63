/*
 * Keeps two int positions fixed at construction, with getters only, so a different pair needs a
 * new IndexBean instance.
 */
package com.elvidex.base.bean;

public class IndexBean {
    private final int twoPositon;
    private final int threePositon;

    public IndexBean(int twoPositon, int threePositon) {
        this.twoPositon = twoPositon;
        this.threePositon = threePositon;
    }

    public int getTwoPositon() {
        return twoPositon;
    }

    public int getThreePositon() {
        return threePositon;
    }
}
