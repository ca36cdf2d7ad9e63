/*
 * Holds one payment order as Serializable plain data: identifiers, amounts, status values and
 * times on the outer object, plus a nested CarrierBean. Every accessor only reads or writes the
 * public field of the same name, with no validation, so calls can come in any order. The nested
 * CarrierBean also implements Serializable so that a non-null carrier is written along with the
 * order.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class PayOrderBean implements Serializable {

    public int id;
    public int uniacid;
    public String ordersn;
    /**
     * price and goodsprice are doubles, but final_price and coupongoodprice are ints. A fractional
     * amount bound for those int fields must be converted by the caller, and a cast such as (int)
     * 9.99 truncates to 9.
     */
    public double price;
    /**
     * cancelpaytime is an int here but a long in OrderDetailBean, so copying it from that bean
     * needs a narrowing cast, which keeps only the low 32 bits.
     */
    public int cancelpaytime;
    public long createtime;
    public int liveid;
    /**
     * verifycode is an int here, while OrderDetailBean stores a String under the same name.
     * Converting between them needs explicit parsing or formatting, and parsing text such as "007"
     * gives 7.
     */
    public int verifycode;
    /**
     * Refers to PayOrderBean.CarrierBean, not OrderDetailBean.CarrierBean; the two share field
     * names but are distinct types.
     */
    public CarrierBean carrier;
    public int status;
    public String openid;
    public int end_time;
    public double goodsprice;
    public int final_price;
    public int isverify;
    public int is_contract;
    public String remark;
    public int wxcardid;
    /**
     * Like the other int fields, wxcardid and coupongoodprice read 0 when never set, so 0 cannot
     * be told apart from a missing value.
     */
    public int coupongoodprice;

    public int getCancelpaytime() {
        return cancelpaytime;
    }

    public CarrierBean getCarrier() {
        return carrier;
    }

    public int getCoupongoodprice() {
        return coupongoodprice;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getFinal_price() {
        return final_price;
    }

    public double getGoodsprice() {
        return goodsprice;
    }

    public int getId() {
        return id;
    }

    public int getIs_contract() {
        return is_contract;
    }

    public int getIsverify() {
        return isverify;
    }

    public int getLiveid() {
        return liveid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getUniacid() {
        return uniacid;
    }

    public int getVerifycode() {
        return verifycode;
    }

    public int getWxcardid() {
        return wxcardid;
    }

    public void setCancelpaytime(int cancelpaytime) {
        this.cancelpaytime = cancelpaytime;
    }

    public void setCarrier(CarrierBean carrier) {
        this.carrier = carrier;
    }

    public void setCoupongoodprice(int coupongoodprice) {
        this.coupongoodprice = coupongoodprice;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setFinal_price(int final_price) {
        this.final_price = final_price;
    }

    public void setGoodsprice(double goodsprice) {
        this.goodsprice = goodsprice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_contract(int is_contract) {
        this.is_contract = is_contract;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }

    public void setLiveid(int liveid) {
        this.liveid = liveid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setVerifycode(int verifycode) {
        this.verifycode = verifycode;
    }

    public void setWxcardid(int wxcardid) {
        this.wxcardid = wxcardid;
    }

    /**
     * Must be Serializable because it is a non-transient field of the serializable outer class;
     * otherwise writing an order with a carrier set would throw NotSerializableException.
     */
    public static class CarrierBean implements Serializable {

        public String carrier_realname;
        public String carrier_mobile;

        public String getCarrier_mobile() {
            return carrier_mobile;
        }

        public String getCarrier_realname() {
            return carrier_realname;
        }

        public void setCarrier_mobile(String carrier_mobile) {
            this.carrier_mobile = carrier_mobile;
        }

        public void setCarrier_realname(String carrier_realname) {
            this.carrier_realname = carrier_realname;
        }
    }
}
