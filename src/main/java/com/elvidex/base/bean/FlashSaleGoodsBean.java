/*
 * Holds one flash-sale response: an error_code, a banner string and a paged goods block. The data
 * field nests a second page wrapper, DataBeanX, holding last_page and the goods list, so items are
 * reached as getData().getData(). Each item keeps id, title, thumb, two prices as strings and an
 * is_contract int flag.
 */
package com.elvidex.base.bean;

import java.util.List;

public class FlashSaleGoodsBean {
    /**
     * error_code is an int that reads 0 when absent; nothing in this class interprets it.
     */
    private int error_code;
    private String banner;
    private DataBeanX data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Null if the response has no data block, in which case getData().getData() throws
     * NullPointerException.
     */
    public static class DataBeanX {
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
            private int id;
            private String title;
            private String thumb;
            /**
             * Both prices stay strings as received, so any comparison or discount math needs
             * parsing by the caller.
             */
            private String marketprice;
            private String productprice;
            /**
             * An int flag rather than a boolean; this class gives no meaning to its values.
             */
            private int is_contract;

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

            public int getIs_contract() {
                return is_contract;
            }

            public void setIs_contract(int is_contract) {
                this.is_contract = is_contract;
            }
        }
    }
}
