/*
 * Holds a page of charge rows, each with a product name, a charge time and an amount.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MemberGrowthBean {
    /**
     * Stays 0 until set; it is not checked against data.
     */
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String productName;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String chargeTime;
        /**
         * A double, so amounts such as 0.1 are stored as the nearest binary fraction; sums over
         * many rows can drift in the last digits.
         */
        private double factMoney;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public double getFactMoney() {
            return factMoney;
        }

        public void setFactMoney(double factMoney) {
            this.factMoney = factMoney;
        }
    }
}
