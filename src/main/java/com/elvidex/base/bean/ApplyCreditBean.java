/*
 * Holds a single quota value as a String with a plain getter and setter.
 */
package com.elvidex.base.bean;

public class ApplyCreditBean {

    public String quota;

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }
}
