/*
 * Carries one string, host_url, through a plain getter and setter.
 */
package com.elvidex.base.bean;

public class UploadImgBean {

    private String host_url;

    public String getHost_url() {
        return host_url;
    }

    public void setHost_url(String host_url) {
        this.host_url = host_url;
    }
}
