/*
 * Holds six values as public fields with getters and setters: isFree as an int, and id,
 * order_type, ordersn, price and cancelplaytime as strings. Nothing is parsed or validated.
 */
package com.elvidex.base.bean;

public class RouterBean {

    public int isFree;
    public String cancelplaytime;
    /**
     * Unlike the int ids of the other beans, id is a String here, so comparisons need equals
     * rather than ==.
     */
    public String id;
    public String order_type;
    public String ordersn;
    /**
     * price is text; any arithmetic or ordering needs parsing first.
     */
    public String price;



    public String getCancelplaytime() {
        return cancelplaytime;
    }

    public String getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getPrice() {
        return price;
    }

    public void setCancelplaytime(String cancelplaytime) {
        this.cancelplaytime = cancelplaytime;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setPrice(String price) {
        this.price = price;
    }


}
