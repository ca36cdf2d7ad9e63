/*
 * Holds one detail record as public fields with plain accessors: ids, text fields, sharing fields,
 * timestamps, three Object-typed fields and a nested GoodsBean. It implements neither Parcelable
 * nor Serializable, so unlike its neighbours it cannot be put into an Intent or Bundle as an
 * object. Every accessor reads or writes one field with no conversion or validation.
 */
package com.elvidex.base.bean;

public class RealCaseDetailBean {

    public int id;
    public int uniacid;
    public int category_id;
    public int goods_id;
    public String title;
    public String name;
    /**
     * age is a String, not a number. Any comparison or arithmetic needs parsing, and the caller
     * must handle a failed parse.
     */
    public String age;
    public String occupation;
    /**
     * These three are typed Object, so they accept any value. Callers must check the runtime type
     * before casting, since a wrong cast throws ClassCastException.
     */
    public Object before_operation;
    public Object in_operation;
    public Object after_operation_three;
    public String cover;
    public String content;
    public String share_title;
    public String share_content;
    /**
     * Separate from goods.share_url; setting one leaves the other unchanged.
     */
    public String share_url;
    public GoodsBean goods;
    public String created_at;
    public String updated_at;
    /**
     * before and after are Strings kept apart from the Object fields above, and no setter touches
     * both groups.
     */
    public String before;
    public String after;

    public String getAfter() {
        return after;
    }

    /**
     * Returns the stored Object with no cast.
     */
    public Object getAfter_operation_three() {
        return after_operation_three;
    }

    public String getAge() {
        return age;
    }

    public String getBefore() {
        return before;
    }

    public Object getBefore_operation() {
        return before_operation;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getId() {
        return id;
    }

    public Object getIn_operation() {
        return in_operation;
    }

    public String getName() {
        return name;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public int getUniacid() {
        return uniacid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    /**
     * Accepts any Object, including null, without checks.
     */
    public void setAfter_operation_three(Object after_operation_three) {
        this.after_operation_three = after_operation_three;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setBefore_operation(Object before_operation) {
        this.before_operation = before_operation;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIn_operation(Object in_operation) {
        this.in_operation = in_operation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Distinct from RefundDetailBean.GoodsBean despite the same simple name. Code using both must
     * qualify one of them.
     */
    public static class GoodsBean {

        public int id;
        public String title;
        public int is_cashback;
        public String thumb;
        /**
         * Prices are Strings, so arithmetic or ordering needs parsing first. As text, "100.00"
         * sorts before "99.00".
         */
        public String marketprice;
        public String productprice;
        /**
         * An int that reads 0 when never set, which looks the same as a real count of zero.
         */
        public int sales;
        public String goodssn;
        public String share_url;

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
