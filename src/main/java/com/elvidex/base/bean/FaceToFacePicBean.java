package com.elvidex.base.bean;

/**
 * Describes one picture by numeric id with a thumbnail address and a full address; fields are
 * public with plain accessors, and id reads 0 until set.
 */
public class FaceToFacePicBean {
    public int id;
    public String thumb_url;
    public String url;

    public int getId() {
        return id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
