/*
 * Holds one page of coupon records and a page count. Each DataBean keeps six strings, amount and
 * start and end times included, as raw text. Nothing here parses, compares or checks any of them,
 * so the code that reads these records does all conversion itself.
 */
package com.elvidex.base.bean;

import java.util.List;

public class OfflineCouponBean {

    private List<DataBean> data;
    /**
     * Reads 0 until set, which leaves a caller that pages up to this value with nothing to load.
     */
    private int last_page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Every field is a String, so a null field means unset rather than zero.
     */
    public static class DataBean {

        private String coupon_name;
        /**
         * A string rather than a number; adding two amounts needs parsing first, for example new
         * BigDecimal("5.5") to keep the decimal exact.
         */
        private String coupon_money;
        private String coupon_desc;
        /**
         * Start and end are separate raw strings; nothing here checks that the start comes before
         * the end.
         */
        private String coupon_timestart;
        private String coupon_timeend;
        /**
         * Stored and returned unchanged; nothing here builds or checks a code from it.
         */
        private String qrcode_url;

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getCoupon_desc() {
            return coupon_desc;
        }

        public void setCoupon_desc(String coupon_desc) {
            this.coupon_desc = coupon_desc;
        }

        public String getCoupon_timestart() {
            return coupon_timestart;
        }

        public void setCoupon_timestart(String coupon_timestart) {
            this.coupon_timestart = coupon_timestart;
        }

        public String getCoupon_timeend() {
            return coupon_timeend;
        }

        public void setCoupon_timeend(String coupon_timeend) {
            this.coupon_timeend = coupon_timeend;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
