/*
 * Plain holder of six strings and two booleans behind getters and setters, with no logic or checks
 * of its own.
 */
package com.elvidex.base.bean;

/** Share settings a web page hands to BrowserActivity as JSON. */
public class WebShareBean {

    private String url;
    private String title;
    private String message;
    private String img;
    /**
     * A second URL kept apart from url; nothing in the class relates the two or picks one.
     */
    private String small_share_url;
    /**
     * A primitive boolean, so it is false rather than null whenever the value is never set.
     */
    private boolean show_share_icon;
    private boolean supportPoster;
    /**
     * Null until set; nothing here ties it to supportPoster, so either can be set without the
     * other.
     */
    private String poster_bg;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSmall_share_url() {
        return small_share_url;
    }

    public void setSmall_share_url(String small_share_url) {
        this.small_share_url = small_share_url;
    }

    public boolean isShow_share_icon() {
        return show_share_icon;
    }

    public void setShow_share_icon(boolean show_share_icon) {
        this.show_share_icon = show_share_icon;
    }

    public boolean isSupportPoster() {
        return supportPoster;
    }

    public void setSupportPoster(boolean supportPoster) {
        this.supportPoster = supportPoster;
    }

    public String getPoster_bg() {
        return poster_bg;
    }

    public void setPoster_bg(String poster_bg) {
        this.poster_bg = poster_bg;
    }
}
