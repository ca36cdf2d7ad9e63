/*
 * Holds one page of order records: an int last_page and a list of DataBean records. Each record
 * has an order number, a status text, a long creation time, two float prices, an int is_cashback
 * and one nested OrderGoodsBean, which in turn holds an int total and one GoodsBean with id, title
 * and thumb. Values are only read through getters down this chain; no class here computes or
 * checks anything.
 */
package com.elvidex.base.bean;

import java.util.List;

public class CustomerGoodsBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String ordersn;
        /**
         * statusstr is plain text, and no status code is held alongside it here.
         */
        private String statusstr;
        private long createtime;
        /**
         * goodsprice and price are separate floats; price is not computed from goodsprice or from
         * the order_goods total here, so they can disagree.
         */
        private float goodsprice;
        private float price;
        /**
         * is_cashback is an int with no range enforced; it reads 0 when unset.
         */
        private int is_cashback;
        /**
         * order_goods is a single object, not a list, so each DataBean carries exactly one
         * OrderGoodsBean, whose int total reads 0 if unset.
         */
        private OrderGoodsBean order_goods;

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getStatusstr() {
            return statusstr;
        }

        public void setStatusstr(String statusstr) {
            this.statusstr = statusstr;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public float getGoodsprice() {
            return goodsprice;
        }

        public void setGoodsprice(float goodsprice) {
            this.goodsprice = goodsprice;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getIs_cashback() {
            return is_cashback;
        }

        public void setIs_cashback(int is_cashback) {
            this.is_cashback = is_cashback;
        }

        public OrderGoodsBean getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(OrderGoodsBean order_goods) {
            this.order_goods = order_goods;
        }

        public static class OrderGoodsBean {
            private int total;
            private GoodsBean goods;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * This GoodsBean, with id, title and thumb, is distinct from
             * BeautySecretDetailBean.GoodsBean, which also holds marketprice.
             */
            public static class GoodsBean {
                private int id;
                private String title;
                private String thumb;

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
            }
        }
    }
}
