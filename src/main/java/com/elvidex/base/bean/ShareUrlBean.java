/*
 * Holds five strings: url, small_share_url, title, desc and image_url, each with a plain getter
 * and setter. Any field left unset reads null, so callers should check a field before building
 * anything from it.
 */
package com.elvidex.base.bean;

public class ShareUrlBean {

    private String url;
    private String small_share_url;
    private String title;
    private String desc;
    private String image_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSmall_share_url() {
        return small_share_url;
    }

    public void setSmall_share_url(String small_share_url) {
        this.small_share_url = small_share_url;
    }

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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
