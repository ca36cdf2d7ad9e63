/*
 * Holds one refund record as public fields with plain getters and setters, including a nested shop
 * address, a list of tracking entries and a list of goods. The top class and all three nested
 * classes implement Serializable, so the whole graph can be written by Java serialization, for
 * example as a Bundle extra. That works only if the concrete List objects assigned at run time are
 * themselves serializable.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding or
 * removing a field changes it, and data serialized with the older shape then fails to deserialize.
 */
public class RefundDetailBean implements Serializable {

    public String refundno;
    /**
     * The four time values are longs whose unit this class does not fix. An unset one reads as 0.
     */
    public long createtime;
    /**
     * rtype and rtypestr have separate setters, so nothing here keeps the text in step with the
     * code.
     */
    public int rtype;
    public String rtypestr;
    public String reason;
    public int orderid;
    public String express;
    public String expresscom;
    public String expresssn;
    public int status;
    public String reply;
    /**
     * An independent int, not derived from shop_refund_address.id, so the two may differ.
     */
    public int refundaddressid;
    public String content;
    public ShopRefundAddressBean shop_refund_address;
    /**
     * A float keeps only about seven significant digits. From 524288 upward, adjacent floats are
     * 0.0625 apart, so an amount like 600000.01 cannot be stored exactly.
     */
    public float applyprice;
    public long operatetime;
    /**
     * Both lists are null until set, and the getters return the field itself, so callers must
     * check before iterating.
     */
    public List<UserExpressDataBean> user_express_data;
    public long auto_check_time;
    public long auto_receipt_time;
    public List<GoodsBean> goods;

    public float getApplyprice() {
        return applyprice;
    }

    public long getAuto_check_time() {
        return auto_check_time;
    }

    public long getAuto_receipt_time() {
        return auto_receipt_time;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getExpress() {
        return express;
    }

    public String getExpresscom() {
        return expresscom;
    }

    public String getExpresssn() {
        return expresssn;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public long getOperatetime() {
        return operatetime;
    }

    public int getOrderid() {
        return orderid;
    }

    public String getReason() {
        return reason;
    }

    public int getRefundaddressid() {
        return refundaddressid;
    }

    public String getRefundno() {
        return refundno;
    }

    public String getReply() {
        return reply;
    }

    public int getRtype() {
        return rtype;
    }

    public String getRtypestr() {
        return rtypestr;
    }

    public ShopRefundAddressBean getShop_refund_address() {
        return shop_refund_address;
    }

    public int getStatus() {
        return status;
    }

    public List<UserExpressDataBean> getUser_express_data() {
        return user_express_data;
    }

    public void setApplyprice(float applyprice) {
        this.applyprice = applyprice;
    }

    public void setAuto_check_time(long auto_check_time) {
        this.auto_check_time = auto_check_time;
    }

    public void setAuto_receipt_time(long auto_receipt_time) {
        this.auto_receipt_time = auto_receipt_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setExpresscom(String expresscom) {
        this.expresscom = expresscom;
    }

    public void setExpresssn(String expresssn) {
        this.expresssn = expresssn;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setOperatetime(long operatetime) {
        this.operatetime = operatetime;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundaddressid(int refundaddressid) {
        this.refundaddressid = refundaddressid;
    }

    public void setRefundno(String refundno) {
        this.refundno = refundno;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public void setRtypestr(String rtypestr) {
        this.rtypestr = rtypestr;
    }

    public void setShop_refund_address(ShopRefundAddressBean shop_refund_address) {
        this.shop_refund_address = shop_refund_address;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_express_data(List<UserExpressDataBean> user_express_data) {
        this.user_express_data = user_express_data;
    }

    /**
     * Not interchangeable with RealCaseDetailBean.GoodsBean, even though both share a simple name
     * and some fields.
     */
    public static class GoodsBean implements Serializable {

        public int id;
        public String title;
        public String thumb;
        public String small_share_url;
        public String share_url;
        /**
         * A String, so it must be parsed before any sum with applyprice.
         */
        public String expresses_price;

        public String getExpresses_price() {
            return expresses_price;
        }

        public int getId() {
            return id;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getSmall_share_url() {
            return small_share_url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setExpresses_price(String expresses_price) {
            this.expresses_price = expresses_price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setSmall_share_url(String small_share_url) {
            this.small_share_url = small_share_url;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The address is split across province, city, area and address, and display code must join
     * them itself.
     */
    public static class ShopRefundAddressBean implements Serializable {

        public int id;
        public String title;
        public String name;
        public String province;
        public String city;
        /**
         * Kept as a String, which preserves leading zeros: "010020" parsed as an int becomes
         * 10020.
         */
        public String zipcode;
        public String area;
        public String address;
        public String mobile;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getTitle() {
            return title;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }
    }

    /**
     * Each entry holds three unparsed strings, and nothing here sorts the list.
     */
    public static class UserExpressDataBean implements Serializable {

        public String context;
        public String time;
        public String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
