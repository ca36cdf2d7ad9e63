/*
 * Holds one page of EvaluateCommentBean records together with int total and last_page values, and
 * only stores and returns them.
 */
package com.elvidex.base.bean;

import java.util.List;

public class CommentDetailBean {
    /**
     * total is set on its own and is not derived from data.size(), so the two can differ.
     */
    private int total;
    private int last_page;
    private List<EvaluateCommentBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<EvaluateCommentBean> getData() {
        return data;
    }

    public void setData(List<EvaluateCommentBean> data) {
        this.data = data;
    }
}
