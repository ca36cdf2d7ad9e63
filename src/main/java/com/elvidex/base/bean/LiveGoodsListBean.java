package com.elvidex.base.bean;

/** Goods of a live room; callers only use the nested item type. */
public class LiveGoodsListBean {
    public static class ItemsBean {
        public static class DataBean {
            private String title;
            private String thumb;
            private String marketprice;
            private String productprice;
            private long timestart;
            private int total;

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
