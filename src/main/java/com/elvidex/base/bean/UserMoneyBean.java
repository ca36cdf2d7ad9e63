/*
 * Holds three price values as Strings with plain accessors, so callers parse them for arithmetic
 * and get null for any value never set.
 */
package com.elvidex.base.bean;

public class UserMoneyBean {

    public String already_price;
    public String wait_price;
    public String price;

    public String getAlready_price() {
        return already_price;
    }

    public String getWait_price() {
        return wait_price;
    }

    public String getPrice() {
        return price;
    }

    public void setAlready_price(String already_price) {
        this.already_price = already_price;
    }

    public void setWait_price(String wait_price) {
        this.wait_price = wait_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
