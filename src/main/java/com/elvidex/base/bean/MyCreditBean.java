/*
 * Holds one int and one String behind plain getters and setters; until set, the int reads 0 and
 * the String null.
 */
package com.elvidex.base.bean;

public class MyCreditBean {
    private int already;
    private String quota;

    public int getAlready() {
        return already;
    }

    public void setAlready(int already) {
        this.already = already;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }
}
