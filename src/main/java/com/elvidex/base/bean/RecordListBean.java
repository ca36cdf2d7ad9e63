/*
 * Holds one page of DataBean records plus last_page; data is null and last_page 0 until set.
 * getData returns the stored list itself rather than a copy.
 */
package com.elvidex.base.bean;

import java.util.List;

public class RecordListBean {

    private List<DataBean> data;
    private int last_page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public static class DataBean {

        private String goods_thumb;
        private String goods_title;
        /**
         * created_at is a String and is never parsed here, so its format is whatever was set.
         */
        private String created_at;
        /**
         * is_use is an int with a separate is_use_name string. The two are stored independently,
         * so nothing here keeps the text in step with the number.
         */
        private int is_use;
        private String is_use_name;
        /**
         * qrcode_url is stored as given, with no check of its form.
         */
        private String qrcode_url;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public String getIs_use_name() {
            return is_use_name;
        }

        public void setIs_use_name(String is_use_name) {
            this.is_use_name = is_use_name;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
