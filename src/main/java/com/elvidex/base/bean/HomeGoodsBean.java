/*
 * Holds one page of goods as last_page plus a list of DataBean items, each with an id, title,
 * thumb and new_price. Every member is a plain field whose getter and setter store and return it
 * unchanged, with no checks or copies.
 */
package com.elvidex.base.bean;

import java.util.List;

public class HomeGoodsBean {
    private int last_page;
    /**
     * getData returns this exact list object, and it is null until setData runs, so any change a
     * caller makes through it changes the bean.
     */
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
         * Held as a String, so the price text stays exactly as given and must be parsed before any
         * arithmetic.
         */
        private String new_price;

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

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }
    }
}
