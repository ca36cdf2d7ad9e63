/* STAND-IN for Umeng share (com.umeng.umsdk:share-core), which is not served here:
   holds a WeChat mini-program card (fallback URL, title, description, thumbnail, path, program id); nothing is sent. */
package com.umeng.socialize.media;

public class UMMin {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "UMMin{" + url + ", " + title + ", " + description + ", " + userName + path
                + (thumb != null ? ", thumb" : "") + "}";
    }
}
