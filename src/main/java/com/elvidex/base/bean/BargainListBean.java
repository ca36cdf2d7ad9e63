/*
 * Holds a title, a url and a list of BargainGoodBean items, each with an id, a bargain price, a
 * title, a url and a number. Only getters and setters, with no checks; unset numbers are 0 and
 * unset strings and the list are null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BargainListBean {
    /**
     * Null unless set; the getter returns the stored list itself, not a copy.
     */
    private List<BargainGoodBean> bargain_good;
    private String title;
    private String url;

    public List<BargainGoodBean> getBargain_good() {
        return bargain_good;
    }

    public void setBargain_good(List<BargainGoodBean> bargain_good) {
        this.bargain_good = bargain_good;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * One goods entry; its id is an int and defaults to 0 when never set.
     */
    public static class BargainGoodBean {
        private int id;
        /**
         * A double, so it carries fractional values, and it reads 0.0 when never set.
         */
        private double bargain_price;
        private String title;
        private String url;
        private int number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getBargain_price() {
            return bargain_price;
        }

        public void setBargain_price(double bargain_price) {
            this.bargain_price = bargain_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
