/*
 * Holds one page of an expert list: last_page for paging and a list of expert summaries, each with
 * a short goods list of title and price. The page wrapper is not Serializable, but DataBean and
 * its GoodsBean are, so single entries can go through Java serialization while the page object
 * itself cannot.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertListBean {
    /**
     * Stays 0 when absent; nothing here checks it against the size of data.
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

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String avatar;
        private String position;
        /**
         * level is a float here and case_num an int; both read as zero when the value is missing.
         */
        private float level;
        private int case_num;
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public float getLevel() {
            return level;
        }

        public void setLevel(float level) {
            this.level = level;
        }

        public int getCase_num() {
            return case_num;
        }

        public void setCase_num(int case_num) {
            this.case_num = case_num;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Separate from the other GoodsBean classes with the same simple name in this package; it
         * keeps only title and price, both as strings.
         */
        public static class GoodsBean implements Serializable {
            private String title;
            private String marketprice;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }
        }
    }
}
