package com.elvidex.base.bean;

/** One label/value row of the body measurement grids. */
public class BodyAdapterBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
