/*
 * Pairs a price with an integral value, both kept as unparsed strings with no check or conversion
 * between them.
 */
package com.elvidex.base.bean;

public class BillIntegralBean {
    private String price;
    private String integral;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
