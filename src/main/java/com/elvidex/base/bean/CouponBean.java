/*
 * Holds one page of coupon records: an int last_page and a list of DataBean entries with a name,
 * content, a backtype code, a numeric deduct, discount and enough as strings, and two long time
 * values. The classes only store and return values; nothing is computed from them.
 */
package com.elvidex.base.bean;

import java.util.List;

public class CouponBean {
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
        private String couponname;
        private String content;
        /**
         * backtype is an int with no meaning assigned here, and the class does not choose between
         * deduct and discount by it.
         */
        private int backtype;
        /**
         * deduct is a double while discount and enough are strings, so only deduct can be used in
         * arithmetic without parsing.
         */
        private double deduct;
        private String discount;
        private String enough;
        /**
         * timestart and timeend are longs with no unit or order enforced; nothing checks that
         * timeend comes after timestart.
         */
        private long timestart;
        private long timeend;

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getBacktype() {
            return backtype;
        }

        public void setBacktype(int backtype) {
            this.backtype = backtype;
        }

        public double getDeduct() {
            return deduct;
        }

        public void setDeduct(double deduct) {
            this.deduct = deduct;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getEnough() {
            return enough;
        }

        public void setEnough(String enough) {
            this.enough = enough;
        }

        public long getTimestart() {
            return timestart;
        }

        public void setTimestart(long timestart) {
            this.timestart = timestart;
        }

        public long getTimeend() {
            return timeend;
        }

        public void setTimeend(long timeend) {
            this.timeend = timeend;
        }
    }
}
