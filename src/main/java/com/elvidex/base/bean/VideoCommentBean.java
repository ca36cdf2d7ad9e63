/*
 * Wraps a VideoSecondCommentBean in res, together with a float amount and a boolean is_first flag.
 */
package com.elvidex.base.bean;

public class VideoCommentBean {
    public boolean is_first;
    public float amount;
    public VideoSecondCommentBean res;

    public float getAmount() {
        return amount;
    }

    public VideoSecondCommentBean getRes() {
        return res;
    }

    /**
     * The boolean getter uses the is prefix, which gives the name isIs_first.
     */
    public boolean isIs_first() {
        return is_first;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    public void setRes(VideoSecondCommentBean res) {
        this.res = res;
    }
}
