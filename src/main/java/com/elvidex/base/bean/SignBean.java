/*
 * Holds five int values with plain getters and setters; each reads 0 until set and nothing here
 * checks ranges or links one value to another.
 */
package com.elvidex.base.bean;

public class SignBean {

    public int credit;
    public int order;
    public int orderday;
    /**
     * An int, not a boolean, so any value, not only 0 or 1, can be stored and returned unchanged.
     */
    public int signed;
    public int sum;

    public int getCredit() {
        return credit;
    }

    public int getOrder() {
        return order;
    }

    public int getOrderday() {
        return orderday;
    }

    public int getSigned() {
        return signed;
    }

    public int getSum() {
        return sum;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOrderday(int orderday) {
        this.orderday = orderday;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
