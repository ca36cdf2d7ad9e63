/*
 * Models one order's detail as a Serializable tree of plain data. The outer object holds
 * identifiers, prices, status values and times, and refers to nested VerifystoreBean, CarrierBean
 * and ShareBean objects and to a single OrderGoodsBean, which in turn holds a GoodsBean. All
 * fields are public, and every accessor only reads or writes its field, so there is no logic,
 * validation or shared state beyond the fields themselves. Java serialization walks the whole
 * tree, so each nested class also implements Serializable. Prices are floats, times mix int and
 * long, and the is_-prefixed values are ints rather than booleans.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

/**
 * 订单详情Bean
 */
public class OrderDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
     * removing or retyping a field here or in a nested class changes that id, and bytes serialized
     * before the change then fail to deserialize with InvalidClassException.
     */
    public int id;
    public String ordersn;
    public int status;
    public int dispatchtype;
    public String sendtime;
    public int paytype;
    /**
     * price, goodsprice, dispatchprice and final_price are floats, with about seven significant
     * digits. For example, 12345.67 is stored as the nearest float, 12345.669921875, so exact-cent
     * comparisons on these fields cannot be relied on.
     */
    public float price;
    public float goodsprice;
    public float dispatchprice;
    /**
     * createtime, server_time, cancelpaytime and receive_time are longs, while verifyendtime,
     * end_time and paytime are ints. Nothing here converts between them or states a unit, and an
     * int field tops out at 2147483647.
     */
    public long createtime;
    /**
     * canverify, canpay and cancancel are read through isCanverify, isCanpay and isCancancel, the
     * JavaBeans naming for boolean properties. They are false when never set.
     */
    public boolean canverify;
    /**
     * isverify, like is_about, is_group and the other is_-prefixed fields, is an int, so any int
     * value can be stored, not just 0 and 1. An unset field reads 0.
     */
    public int isverify;
    public String verifycode;
    /**
     * verifystore, carrier, share and order_goods are null until assigned, and their getters
     * return that null, so readers must check before dereferencing.
     */
    public VerifystoreBean verifystore;
    public int verifyendtime;
    public int verifystoreid;
    public String url;
    public CarrierBean carrier;
    public boolean canpay;
    public boolean cancancel;
    public String auto_refund_time;
    /**
     * A single OrderGoodsBean rather than a list, so one order object holds at most one goods
     * entry.
     */
    public OrderGoodsBean order_goods;
    public String integral;
    public long server_time;
    public long cancelpaytime;
    public int is_about;
    public String about_url;
    public String hasoption_title;
    public String expresssn;
    public String expresscom;
    public String reply;
    public long receive_time;
    public int userdeleted;
    public int is_cashback;
    public int is_cashback_num;
    public int is_contract;
    public int is_group;
    public int order_group_id;
    public int end_time;
    public int iscomment;
    public int show_about;
    public int show_refund_btn;
    public int refundstate;
    public ShareBean share;
    public String address;

    public float final_price;
    public int paytime;

    /**
     * The getters and setters below only return or assign the field of the same name, with no
     * copying. A getter for a nested bean therefore returns the live object, and changes to it
     * show up in this order.
     */
    public String getAbout_url() {
        return about_url;
    }

    public String getAddress() {
        return address;
    }

    public String getAuto_refund_time() {
        return auto_refund_time;
    }

    public long getCancelpaytime() {
        return cancelpaytime;
    }

    public CarrierBean getCarrier() {
        return carrier;
    }

    public long getCreatetime() {
        return createtime;
    }

    public float getDispatchprice() {
        return dispatchprice;
    }

    public int getDispatchtype() {
        return dispatchtype;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getExpresscom() {
        return expresscom;
    }

    public String getExpresssn() {
        return expresssn;
    }

    public float getFinal_price() {
        return final_price;
    }

    public float getGoodsprice() {
        return goodsprice;
    }


    public String getHasoption_title() {
        return hasoption_title;
    }

    public int getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public int getIs_about() {
        return is_about;
    }

    public int getIs_cashback() {
        return is_cashback;
    }

    public int getIs_cashback_num() {
        return is_cashback_num;
    }

    public int getIs_contract() {
        return is_contract;
    }

    public int getIs_group() {
        return is_group;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsverify() {
        return isverify;
    }

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    public int getOrder_group_id() {
        return order_group_id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public int getPaytime() {
        return paytime;
    }

    public int getPaytype() {
        return paytype;
    }

    public float getPrice() {
        return price;
    }

    public long getReceive_time() {
        return receive_time;
    }

    public int getRefundstate() {
        return refundstate;
    }

    public String getReply() {
        return reply;
    }

    public String getSendtime() {
        return sendtime;
    }

    public long getServer_time() {
        return server_time;
    }

    public ShareBean getShare() {
        return share;
    }

    public int getShow_about() {
        return show_about;
    }

    public int getShow_refund_btn() {
        return show_refund_btn;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getUserdeleted() {
        return userdeleted;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public int getVerifyendtime() {
        return verifyendtime;
    }

    public VerifystoreBean getVerifystore() {
        return verifystore;
    }

    public int getVerifystoreid() {
        return verifystoreid;
    }

    public boolean isCancancel() {
        return cancancel;
    }

    public boolean isCanpay() {
        return canpay;
    }

    public boolean isCanverify() {
        return canverify;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuto_refund_time(String auto_refund_time) {
        this.auto_refund_time = auto_refund_time;
    }

    public void setCancancel(boolean cancancel) {
        this.cancancel = cancancel;
    }

    public void setCancelpaytime(long cancelpaytime) {
        this.cancelpaytime = cancelpaytime;
    }

    public void setCanpay(boolean canpay) {
        this.canpay = canpay;
    }

    public void setCanverify(boolean canverify) {
        this.canverify = canverify;
    }

    public void setCarrier(CarrierBean carrier) {
        this.carrier = carrier;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDispatchprice(float dispatchprice) {
        this.dispatchprice = dispatchprice;
    }

    public void setDispatchtype(int dispatchtype) {
        this.dispatchtype = dispatchtype;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setExpresscom(String expresscom) {
        this.expresscom = expresscom;
    }

    public void setExpresssn(String expresssn) {
        this.expresssn = expresssn;
    }

    public void setFinal_price(float final_price) {
        this.final_price = final_price;
    }

    public void setGoodsprice(float goodsprice) {
        this.goodsprice = goodsprice;
    }

    /**
     * Overload for int arguments: a call with an int, such as setGoodsprice(5), binds here rather
     * than to the float version, and the value is widened to float when assigned. Ints above
     * 16777216 lose precision; for example, 16777217 is stored as 16777216.0f.
     */
    public void setGoodsprice(int goodsprice) {
        this.goodsprice = goodsprice;
    }

    public void setHasoption_title(String hasoption_title) {
        this.hasoption_title = hasoption_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_about(int is_about) {
        this.is_about = is_about;
    }

    public void setIs_cashback(int is_cashback) {
        this.is_cashback = is_cashback;
    }

    public void setIs_cashback_num(int is_cashback_num) {
        this.is_cashback_num = is_cashback_num;
    }

    public void setIs_contract(int is_contract) {
        this.is_contract = is_contract;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }

    public void setOrder_goods(OrderGoodsBean order_goods) {
        this.order_goods = order_goods;
    }

    public void setOrder_group_id(int order_group_id) {
        this.order_group_id = order_group_id;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setPaytime(int paytime) {
        this.paytime = paytime;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Widens the same way as the int setGoodsprice. For example, setPrice(100) lands here and
     * stores 100.0f in the price field that the float overload also writes.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setReceive_time(long receive_time) {
        this.receive_time = receive_time;
    }

    public void setRefundstate(int refundstate) {
        this.refundstate = refundstate;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setShow_about(int show_about) {
        this.show_about = show_about;
    }

    public void setShow_refund_btn(int show_refund_btn) {
        this.show_refund_btn = show_refund_btn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserdeleted(int userdeleted) {
        this.userdeleted = userdeleted;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public void setVerifyendtime(int verifyendtime) {
        this.verifyendtime = verifyendtime;
    }

    public void setVerifystore(VerifystoreBean verifystore) {
        this.verifystore = verifystore;
    }

    public void setVerifystoreid(int verifystoreid) {
        this.verifystoreid = verifystoreid;
    }

    /**
     * Nested types must implement Serializable because serializing the outer object follows each
     * non-null, non-transient reference field. A nested type that is not serializable would throw
     * NotSerializableException at write time.
     */
    public static class VerifystoreBean implements Serializable {

        public int id;
        public String storename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }

    /**
     * A separate type from PayOrderBean.CarrierBean despite identical fields, so the two cannot be
     * assigned to each other.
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

    /**
     * Holds the order's goods entry, with its own float price and the same int-overloaded setPrice
     * as the outer class. total and the id fields read 0 when never set.
     */
    public static class OrderGoodsBean implements Serializable {

        public int id;
        public String title;
        public float price;
        public int total;
        public int goodsid;
        public int is_zero;
        public int orderid;
        public GoodsBean goods;

        public void setPrice(float price) {
            this.price = price;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public int getId() {
            return id;
        }

        public int getIs_zero() {
            return is_zero;
        }

        public int getOrderid() {
            return orderid;
        }

        public float getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_zero(int is_zero) {
            this.is_zero = is_zero;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        /**
         * Chosen over setPrice(float) for int arguments. The int is widened to float, so the
         * precision limit above 16777216 applies here too.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Nested inside OrderGoodsBean and reached as order_goods.goods. It repeats is_about,
         * show_about and about_url, which also exist as separate fields on the outer order, and
         * nothing here keeps the two copies in sync.
         */
        public static class GoodsBean implements Serializable {

            public String thumb;
            public int type;
            public int is_about;
            public int id;
            /**
             * new_price is also a float, and no code here relates it to OrderGoodsBean.price or to
             * the outer price fields.
             */
            public float new_price;
            public int show_about;
            public String about_url;

            public String getAbout_url() {
                return about_url;
            }

            public int getId() {
                return id;
            }

            public int getIs_about() {
                return is_about;
            }

            public float getNew_price() {
                return new_price;
            }

            public int getShow_about() {
                return show_about;
            }

            public String getThumb() {
                return thumb;
            }

            public int getType() {
                return type;
            }

            public void setAbout_url(String about_url) {
                this.about_url = about_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_about(int is_about) {
                this.is_about = is_about;
            }

            public void setNew_price(float new_price) {
                this.new_price = new_price;
            }

            public void setShow_about(int show_about) {
                this.show_about = show_about;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

    }

    /**
     * Four text fields, all null until set; no format or length checks are made.
     */
    public static class ShareBean implements Serializable {

        public String share_title;
        public String share_icon;
        public String share_url;
        public String description;

        public String getDescription() {
            return description;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

}
