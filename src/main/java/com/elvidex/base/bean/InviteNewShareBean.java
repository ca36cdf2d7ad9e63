/*
 * Holds four share strings with setters and getters that store and return them unchanged.
 */
package com.elvidex.base.bean;

public class InviteNewShareBean {
    private String title;
    private String desc;
    /**
     * url and share_link are separate fields. Setting one leaves the other as it was, which is
     * null if it was never set.
     */
    private String url;
    private String share_link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }
}
