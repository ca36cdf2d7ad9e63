package com.elvidex.base.bean;

/** Response of getLiveGoodsLeftNum: how many of the goods are left. */
public class LiveGoodsLeftNum {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
