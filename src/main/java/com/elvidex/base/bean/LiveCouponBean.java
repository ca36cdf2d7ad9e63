/*
 * Describes one live coupon offer: its id, a CouponBean holding the coupon name, a stock count, an
 * is_receive flag and two long timestamps. All accessors read or write fields directly, with no
 * validation.
 */
package com.elvidex.base.bean;

public class LiveCouponBean {
    /** The live coupon id that receiveLiveCoupon takes. */
    private int id;
    /**
     * Null until setCoupon runs, so getCoupon().getCouponname() needs a null check.
     */
    private CouponBean coupon;
    private int coupon_stock;
    private int is_receive;
    /**
     * start_timestamp and server_timestamp are longs kept side by side, and this class does no
     * comparison or conversion between them.
     */
    private long start_timestamp;
    private long server_timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public int getCoupon_stock() {
        return coupon_stock;
    }

    public void setCoupon_stock(int coupon_stock) {
        this.coupon_stock = coupon_stock;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public long getServer_timestamp() {
        return server_timestamp;
    }

    public void setServer_timestamp(long server_timestamp) {
        this.server_timestamp = server_timestamp;
    }

    public static class CouponBean {
        private String couponname;

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }
    }
}
