/*
 * Holds an order share record: two int identifiers, an image string, a description and two nested
 * objects, ShareBean for the share text and links and CouponBean for coupon details. Every value
 * is a public field with a plain getter and setter, and no method validates, converts or copies.
 * New instances start with 0 for the ints and null for everything else, so both nested objects
 * must be null-checked before use.
 */
package com.elvidex.base.bean;

public class ShareOrderBean {

    /**
     * Both ids are primitive ints, so a missing id reads as 0 and cannot be told apart from a real
     * 0.
     */
    public int orderid;
    public int goods_id;
    public String image;
    public String desc;
    /**
     * Null until assigned; getShare returns the same instance, so edits through it change this
     * bean.
     */
    public ShareBean share;
    /**
     * Also null until assigned, and independent of share: either can be present without the other.
     */
    public CouponBean coupon;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Five strings for sharing, each stored and returned as given, with no check on their format.
     */
    public static class ShareBean {

        public String share_url;
        public String mini_share_url;
        public String share_image;
        public String share_title;
        public String share_desc;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getMini_share_url() {
            return mini_share_url;
        }

        public void setMini_share_url(String mini_share_url) {
            this.mini_share_url = mini_share_url;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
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
    }

    /**
     * deduct is a String rather than a number, so any arithmetic on it requires the reader to
     * parse it first.
     */
    public static class CouponBean {

        public String deduct;
        public String coupon_desc;

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getCoupon_desc() {
            return coupon_desc;
        }

        public void setCoupon_desc(String coupon_desc) {
            this.coupon_desc = coupon_desc;
        }
    }
}
