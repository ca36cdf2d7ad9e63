/*
 * Holds three token strings for audio, image and video, plus an image host URL, as public fields
 * with plain getters and setters. It does no parsing or checking.
 */
package com.elvidex.base.bean;

public class QiniuTokenBean {

    public String getAudioToken() {
        return audioToken;
    }

    public String audioToken;

    public String getImgToken() {
        return imgToken;
    }

    /**
     * Kept apart from imgToken; nothing here joins the two.
     */
    public String img_host_url;
    public String imgToken;

    public String getImg_host_url() {
        return img_host_url;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setAudioToken(String audioToken) {
        this.audioToken = audioToken;
    }

    public void setImgToken(String imgToken) {
        this.imgToken = imgToken;
    }

    public void setImg_host_url(String img_host_url) {
        this.img_host_url = img_host_url;
    }

    public String videoToken;


    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }


}
