/*
 * Flat holder for one goods item's details, stock counters, delivery settings and share fields. It
 * has no nested types and no logic; every getter returns the last value set, with ints starting at
 * 0 and strings at null.
 */
package com.elvidex.base.bean;

public class MbGoodsBean {
    private int id;
    private String title;
    private String thumb;
    /**
     * A String, so its formatting is whatever was stored; callers must parse it before doing
     * arithmetic.
     */
    private String money;
    private int credit;
    /**
     * total and total_num are independent ints; nothing here derives one from the other or checks
     * that they agree.
     */
    private int total;
    private int total_num;
    /**
     * Held as one opaque string, with no parsing or escaping done here.
     */
    private String goodsdetail;
    /**
     * An int flag kept alongside the dispatch string; the two are not linked in this class, so
     * setting one leaves the other unchanged.
     */
    private int is_dispatch;
    private String dispatch;
    /**
     * The five share fields are stored separately and are never combined or checked here, so a
     * caller building a share must read each one and handle any that are null.
     */
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_icon;
    private String share_mini_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getGoodsdetail() {
        return goodsdetail;
    }

    public void setGoodsdetail(String goodsdetail) {
        this.goodsdetail = goodsdetail;
    }

    public int getIs_dispatch() {
        return is_dispatch;
    }

    public void setIs_dispatch(int is_dispatch) {
        this.is_dispatch = is_dispatch;
    }

    public String getDispatch() {
        return dispatch;
    }

    public void setDispatch(String dispatch) {
        this.dispatch = dispatch;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getShare_mini_url() {
        return share_mini_url;
    }

    public void setShare_mini_url(String share_mini_url) {
        this.share_mini_url = share_mini_url;
    }
}
