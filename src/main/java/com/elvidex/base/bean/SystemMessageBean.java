/*
 * Wraps a page of messages: last_page plus a list of DataBean items. Each item implements
 * MultiItemEntity, and its getItemType returns the same type field that getType returns, so a
 * multi-type list adapter picks each row's layout from that field. Setting type therefore changes
 * both the message kind and the row layout together. Items may carry a nested ProductInfoBean with
 * a name and logo.
 */
package com.elvidex.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class SystemMessageBean {

    /**
     * Index of the final page; 0 when never set, so a paging check against it should treat 0 with
     * care.
     */
    private int last_page;
    /**
     * Null when never set; an empty page and a missing list differ for callers.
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

    /**
     * Message row; getItemType ties the adapter's view type to the type field.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Also the adapter view type, so a value with no registered layout reaches the adapter
         * unchanged.
         */
        private int type;
        /** What the message is about: the goods (type 2), the evaluation (type 3) or the order (type 4). */
        private int id;
        private String message;
        private String avatar;
        private String user_nickname;
        private String user_mobile;
        private String created_at;
        /**
         * Null when the message carries no product info; readers must check before calling getName
         * or getLogo.
         */
        private ProductInfoBean product_info;

        public int getType() {
            return type;
        }

        /**
         * Also changes what getItemType returns for this row.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * There is no setter for id in this class.
         */
        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }

        /** Layout type 1-4, taken from the message's type. */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Product summary with just a name and a logo string.
         */
        public static class ProductInfoBean {

            private String name;
            private String logo;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
