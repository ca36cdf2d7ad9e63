/*
 * Holds one evaluation record as plain data: public fields with a getter and a setter for each,
 * plus a nested GoodsBean for the related goods record. Each method only reads or writes one
 * field, so direct field access and the accessors are interchangeable, and nothing is validated or
 * derived. Until a field is set, numbers read as 0 and references read as null. An instance whose
 * goods field is null carries no goods data at all.
 */
package com.elvidex.base.bean;

import java.util.List;

/**
 * Unlike the classes in GoodsQABean, neither this class nor GoodsBean implements Serializable, so
 * passing an instance to Java object serialization fails with NotSerializableException.
 */
public class GoodsEvaluateDetailBean {

    public int id;
    public int uniacid;
    public int goodsid;
    public int orderid;
    public int level;
    public String content;
    /**
     * Unlike the other numeric fields this one is a long, so values above the int limit of
     * 2,147,483,647 fit without overflow.
     */
    public long createtime;
    public String reply_content;
    /**
     * The three image fields besides images are typed Object, so a reader must check the runtime
     * type before casting; a wrong cast throws ClassCastException.
     */
    public Object reply_images;
    public String append_content;
    public Object append_images;
    public String append_reply_content;
    public Object append_reply_images;
    public int checked;
    public int deleted;
    public int istop;
    public int read_num;
    public int help_num;
    public String openid;
    public String headimgurl;
    public String nickname;
    public GoodsBean goods;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through this bean.
     */
    public List<String> images;

    public String getAppend_content() {
        return append_content;
    }

    public Object getAppend_images() {
        return append_images;
    }

    public String getAppend_reply_content() {
        return append_reply_content;
    }

    public Object getAppend_reply_images() {
        return append_reply_images;
    }

    public int getChecked() {
        return checked;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getDeleted() {
        return deleted;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getHelp_num() {
        return help_num;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes the bean's
     * contents; it is null if images was never set.
     */
    public List<String> getImages() {
        return images;
    }

    public int getIstop() {
        return istop;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public int getOrderid() {
        return orderid;
    }

    public int getRead_num() {
        return read_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public Object getReply_images() {
        return reply_images;
    }

    public int getReplychecked() {
        return replychecked;
    }

    public int getUniacid() {
        return uniacid;
    }

    public void setAppend_content(String append_content) {
        this.append_content = append_content;
    }

    public void setAppend_images(Object append_images) {
        this.append_images = append_images;
    }

    public void setAppend_reply_content(String append_reply_content) {
        this.append_reply_content = append_reply_content;
    }

    public void setAppend_reply_images(Object append_reply_images) {
        this.append_reply_images = append_reply_images;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHelp_num(int help_num) {
        this.help_num = help_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_images(Object reply_images) {
        this.reply_images = reply_images;
    }

    public void setReplychecked(int replychecked) {
        this.replychecked = replychecked;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    /**
     * Declared below the accessors that use it; declaration order does not matter to methods in
     * Java, so it starts at 0 like the other int fields.
     */
    public int replychecked;



    /**
     * Static nested class, so an instance can be created on its own without an enclosing
     * GoodsEvaluateDetailBean.
     */
    public static class GoodsBean {

        public int id;
        public String title;
        public String thumb;
        public int pcate;
        /**
         * Both prices are kept as text, so comparing them needs parsing first: as strings "12.50"
         * sorts before "9.90" because '1' comes before '9', the reverse of the numeric order.
         */
        public String productprice;
        public String marketprice;
        public String share_url;
        public int sales;
        public int is_cashback;
        public String goodssn;

        public String getGoodssn() {
            return goodssn;
        }

        public int getId() {
            return id;
        }

        public int getIs_cashback() {
            return is_cashback;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public int getPcate() {
            return pcate;
        }

        public String getProductprice() {
            return productprice;
        }

        public int getSales() {
            return sales;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setGoodssn(String goodssn) {
            this.goodssn = goodssn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_cashback(int is_cashback) {
            this.is_cashback = is_cashback;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public void setPcate(int pcate) {
            this.pcate = pcate;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
