/*
 * Holds one page of a paged listing of video entries: counters for the page's position and size,
 * links to neighbouring pages, and the entries themselves in data. Each DataBean pairs cover and
 * video strings with a goods id and a nested GoodsBean product summary. None of the three classes
 * contains logic or implements Parcelable, so they cannot travel in an Intent the way
 * GoodsQADetailBean does. Every member is a public field with a getter and setter that return or
 * store the reference as it is.
 */
package com.elvidex.base.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with zeros and nulls
 * until its fields are set.
 */
public class GoodsVideoBean {

    public int current_page;
    public List<DataBean> data;
    public String first_page_url;
    /**
     * from, to, total and per_page are independent ints. Nothing here checks that they agree with
     * the size of data or with current_page, so any consistency depends on the code that fills
     * them.
     */
    public int from;
    public int last_page;
    public String last_page_url;
    /**
     * Typed as Object, so any value, including null, is kept untyped. Callers must check its type
     * before using it as a link.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    /**
     * Typed as Object like next_page_url, with the same need for a type check before use.
     */
    public Object prev_page_url;
    public int to;
    public int total;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the stored list itself, or null if it was never set; callers iterating entries need
     * a null check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public int getFrom() {
        return from;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    /**
     * Hands back the untyped value unchanged.
     */
    public Object getNext_page_url() {
        return next_page_url;
    }

    public String getPath() {
        return path;
    }

    public int getPer_page() {
        return per_page;
    }

    public Object getPrev_page_url() {
        return prev_page_url;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this page as well.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setNext_page_url(Object next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setPrev_page_url(Object prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of the page, holding its own id, the related goods id, media strings and a nested
     * product summary.
     */
    public static class DataBean {

        public int id;
        /**
         * goods_id and goods are set independently, and nothing here keeps goods_id equal to
         * goods.id.
         */
        public int goods_id;
        public String cover;
        public String video;
        /**
         * Null unless set; code reading product details through this field has to check for null.
         */
        public GoodsBean goods;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        /**
         * Returns the nested summary itself, not a copy.
         */
        public GoodsBean getGoods() {
            return goods;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * A product summary with a different field set from GoodsQADetailBean.GoodBean, covering
         * integral and poster-share values, for example. The two types cannot be swapped for each
         * other.
         */
        public static class GoodsBean {

            public int id;
            public String title;
            public String thumb;
            /**
             * Prices here are strings, as in the other bean, so no numeric handling happens in
             * this class.
             */
            public String marketprice;
            public String description;
            public int sales;
            public int salesreal;
            public int is_discounts;
            public String discounts_level;
            public int is_special;
            public String special_price;
            /**
             * integral, integral_type, is_integral and integral_rate are plain ints, and nothing
             * in this class combines them.
             */
            public int integral;
            public int integral_type;
            public String new_price;
            public int is_integral;
            public String share_title;
            public String share_icon;
            /**
             * share_type is an int stored next to the share strings; no code here chooses between
             * those strings based on it.
             */
            public int share_type;
            public String share_url;
            public String small_share_url;
            /**
             * One of three share-link strings, next to share_url and small_share_url; each is set
             * on its own.
             */
            public String poster_share_url;
            public int integral_rate;
            public String expresses_price;
            public int isverify;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getDescription() {
                return description;
            }

            public int getSales() {
                return sales;
            }

            public int getSalesreal() {
                return salesreal;
            }

            public int getIs_discounts() {
                return is_discounts;
            }

            public String getDiscounts_level() {
                return discounts_level;
            }

            public int getIs_special() {
                return is_special;
            }

            public String getSpecial_price() {
                return special_price;
            }

            public int getIntegral() {
                return integral;
            }

            public int getIntegral_type() {
                return integral_type;
            }

            public String getNew_price() {
                return new_price;
            }

            public int getIs_integral() {
                return is_integral;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public int getShare_type() {
                return share_type;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getSmall_share_url() {
                return small_share_url;
            }

            public String getPoster_share_url() {
                return poster_share_url;
            }

            public int getIntegral_rate() {
                return integral_rate;
            }

            public String getExpresses_price() {
                return expresses_price;
            }

            public int getIsverify() {
                return isverify;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public void setSalesreal(int salesreal) {
                this.salesreal = salesreal;
            }

            public void setIs_discounts(int is_discounts) {
                this.is_discounts = is_discounts;
            }

            public void setDiscounts_level(String discounts_level) {
                this.discounts_level = discounts_level;
            }

            public void setIs_special(int is_special) {
                this.is_special = is_special;
            }

            public void setSpecial_price(String special_price) {
                this.special_price = special_price;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }

            public void setNew_price(String new_price) {
                this.new_price = new_price;
            }

            public void setIs_integral(int is_integral) {
                this.is_integral = is_integral;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_icon(String share_icon) {
                this.share_icon = share_icon;
            }

            public void setShare_type(int share_type) {
                this.share_type = share_type;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setSmall_share_url(String small_share_url) {
                this.small_share_url = small_share_url;
            }

            /**
             * Stores the string as given, with no check on its format.
             */
            public void setPoster_share_url(String poster_share_url) {
                this.poster_share_url = poster_share_url;
            }

            public void setIntegral_rate(int integral_rate) {
                this.integral_rate = integral_rate;
            }

            public void setExpresses_price(String expresses_price) {
                this.expresses_price = expresses_price;
            }

            /**
             * Like every setter in these classes, it only replaces the field, with no validation
             * or side effects.
             */
            public void setIsverify(int isverify) {
                this.isverify = isverify;
            }
        }
    }
}
