/*
 * Pairs a video string with an int goods_id through plain accessors. goods_id reads 0 and video
 * reads null until set.
 */
package com.elvidex.base.bean;

public class LiveHistoryDetailBean {
    private String video;
    private int goods_id;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
