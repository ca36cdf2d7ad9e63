/*
 * Wraps a list of VideoSecondCommentBean in one data field, which stays null until set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class VideoCommentDetailBean {

    private List<VideoSecondCommentBean> data;

    public List<VideoSecondCommentBean> getData() {
        return data;
    }

    public void setData(List<VideoSecondCommentBean> data) {
        this.data = data;
    }
}
