/*
 * Describes a page of exchange entries. The outer object carries the page count and the entry
 * list, and each entry holds its own status and delivery fields plus a nested goods summary. None
 * of the types validate or derive anything; each getter returns exactly the last value set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MbExchangeListBean {
    /**
     * Defaults to 0 when never set; nothing here keeps it consistent with data.
     */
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
        /**
         * Held as a raw int; this class attaches no meaning to particular values.
         */
        private int status;
        /**
         * Separate from the credit in the nested goods type, so an entry's own credit and its
         * goods item's credit can differ; neither is computed from the other.
         */
        private int credit;
        private String dispatch;
        private int express_type;
        private String logno;
        private String eno;
        private String url;
        /**
         * Null until set; reading title or thumb through it needs a null check.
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

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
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

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Shares field names and types with MbGoodsBean but is a distinct nested class, so
         * instances of one cannot be assigned to the other.
         */
        public static class GoodsBean {
            private String title;
            private String thumb;
            /**
             * Money is a String here, unlike the float money in MbGoodsListBean entries, so values
             * from the two types are not directly comparable.
             */
            private String money;
            private int credit;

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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getCredit() {
                return credit;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }
        }
    }
}
