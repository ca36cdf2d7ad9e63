/*
 * A five-string holder for a url, a video and three share values, each with a plain getter and
 * setter and no checks or defaults; a fresh instance has every field null until its setter runs.
 */
package com.elvidex.base.bean;

/** Parameters serialized to JSON for the doctor introduction H5 page. */
public class DoctorParamBean {
    /**
     * url and video are independent; nothing here requires either to be non-empty.
     */
    private String url;
    private String video;
    private String share_title;
    private String share_desc;
    private String share_icon;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
