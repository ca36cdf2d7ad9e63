/*
 * Nests a paging wrapper: the top level carries server_time and an ItemsBean, which holds
 * last_page and a list of DataBean goods. Reaching a goods entry goes getItems().getData().get(i),
 * and each step returns null when its field was never set. Accessors neither copy lists nor
 * validate values.
 */
package com.elvidex.base.bean;

import java.util.List;

/** Goods of a live room (getLiveGoods): one page of items and the server clock in seconds. */
public class LiveGoodsListBean {
    private long server_time;
    private ItemsBean items;

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    /**
     * Holds the same last_page and data pair as HomeGoodsBean, but with its own DataBean type, so
     * the two item lists are not interchangeable.
     */
    public static class ItemsBean {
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

        /** One goods; id is the goods id. */
        public static class DataBean {
            private int id;
            private String title;
            private String thumb;
            /**
             * marketprice and productprice are Strings kept as given, so parse them before
             * comparing or doing arithmetic.
             */
            private String marketprice;
            private String productprice;
            /**
             * timestart is a long like the top-level server_time, and this class neither converts
             * nor compares the two.
             */
            private long timestart;
            /**
             * total is an int that reads 0 when never set, the same as an explicit zero.
             */
            private int total;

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

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getProductprice() {
                return productprice;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }

            public long getTimestart() {
                return timestart;
            }

            public void setTimestart(long timestart) {
                this.timestart = timestart;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
