/*
 * Holds one bargain record as public fields with getters and setters that store and return values
 * unchanged. Ids and prices are ints that default to 0, while bargain_good_id and the time fields
 * are Strings that default to null.
 */
package com.elvidex.base.bean;

public class BargainCreateBean {

    /**
     * A String, unlike good_id and the other ids, so it keeps text such as leading zeros that an
     * int would drop.
     */
    public String bargain_good_id;
    public int good_id;
    /**
     * Stored as text; no date parsing or comparison with created_at happens here.
     */
    public String end_at;
    public int bargain_id;
    public int user_id;
    /**
     * Independent of price; nothing here computes one from the other or checks that either is
     * positive.
     */
    public int bargain_price;
    public int price;
    public String created_at;
    public String updated_at;
    public int id;
    /**
     * Stored as given; this class never uses it for filtering or lookup.
     */
    public int uniacid;

    public String getBargain_good_id() {
        return bargain_good_id;
    }

    public void setBargain_good_id(String bargain_good_id) {
        this.bargain_good_id = bargain_good_id;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public int getBargain_id() {
        return bargain_id;
    }

    public void setBargain_id(int bargain_id) {
        this.bargain_id = bargain_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBargain_price() {
        return bargain_price;
    }

    public void setBargain_price(int bargain_price) {
        this.bargain_price = bargain_price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUniacid() {
        return uniacid;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }
}
