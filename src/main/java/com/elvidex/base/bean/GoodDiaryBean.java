package com.elvidex.base.bean;

/** New help/like state of a diary after toggling it. */
public class GoodDiaryBean {
    private int like;

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
