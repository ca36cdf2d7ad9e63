/*
 * Wraps a single String field behind a getter and setter; it is null until set.
 */
package com.elvidex.base.bean;

public class MyCustomerServiceBean {
    private String server;

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
}
