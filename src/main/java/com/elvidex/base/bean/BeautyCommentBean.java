/*
 * One page of comments: a last_page number and a list of VideoSecondCommentBean items, which is
 * null until setData() is called.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BeautyCommentBean {
    private int last_page;
    private List<VideoSecondCommentBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<VideoSecondCommentBean> getData() {
        return data;
    }

    public void setData(List<VideoSecondCommentBean> data) {
        this.data = data;
    }
}
