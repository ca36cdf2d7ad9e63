/*
 * Wraps a list of QaSecondCommentBean under data; it stays null until set, and getData returns
 * that same list.
 */
package com.elvidex.base.bean;

import java.util.List;

public class QaCommentDetailBean {

    private List<QaSecondCommentBean> data;

    public List<QaSecondCommentBean> getData() {
        return data;
    }

    public void setData(List<QaSecondCommentBean> data) {
        this.data = data;
    }
}
