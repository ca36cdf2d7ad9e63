/*
 * Holds the full state of one order: payment and status codes, amounts, delivery details, contact
 * fields, timestamps and a nested goods summary. The class and its nested goods type both
 * implement Serializable, so an order with its goods can be written through Java serialization as
 * one object graph. Nothing is derived; every getter returns the field as last set.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the version id comes from the class structure; adding,
 * removing or retyping a field makes previously serialized orders unreadable.
 */
public class MbOrderDetailBean implements Serializable {
    private int id;
    /**
     * status and paystatus are separate ints that this class never relates to each other.
     */
    private int status;
    private int paystatus;
    private String logno;
    private String eno;
    private String url;
    /**
     * A float amount, whereas the nested goods price is a double; mixing the two widens the float,
     * which carries its rounding into the double rather than recovering precision.
     */
    private float money;
    /**
     * credit and good_credit are stored side by side; neither is computed from the other or from
     * goods_num here.
     */
    private int credit;
    private int good_credit;
    /**
     * An int count with no range check, so zero or negative values are kept as given.
     */
    private int goods_num;
    private String dispatch;
    private int express_type;
    private String express_no;
    private String express_name;
    private String address;
    private String mobile;
    private String realname;
    /**
     * Both times are plain ints with no unit conversion done here; an int holds at most
     * 2147483647.
     */
    private int createtime;
    private int cancelpaytime;
    /**
     * Null until set; reading goods fields through it needs a null check.
     */
    private GoodsBean goods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }

    public String getLogno() {
        return logno;
    }

    public void setLogno(String logno) {
        this.logno = logno;
    }

    public String getEno() {
        return eno;
    }

    public void setEno(String eno) {
        this.eno = eno;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getGood_credit() {
        return good_credit;
    }

    public void setGood_credit(int good_credit) {
        this.good_credit = good_credit;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getDispatch() {
        return dispatch;
    }

    public void setDispatch(String dispatch) {
        this.dispatch = dispatch;
    }

    public int getExpress_type() {
        return express_type;
    }

    public void setExpress_type(int express_type) {
        this.express_type = express_type;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getCancelpaytime() {
        return cancelpaytime;
    }

    public void setCancelpaytime(int cancelpaytime) {
        this.cancelpaytime = cancelpaytime;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Implements Serializable so that an order holding one can be serialized; a non-null field
     * whose type is not serializable would throw NotSerializableException.
     */
    public static class GoodsBean implements Serializable {
        private int id;
        private String title;
        private String thumb;
        private double price;
        private int credit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }
    }
}
