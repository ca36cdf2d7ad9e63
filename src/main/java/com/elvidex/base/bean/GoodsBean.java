/*
 * Holds one page of goods: last_page and a list of items, each with id, title, thumb, two prices,
 * sales and three int flags for contract, cashback and coupon. The class has no logic; every
 * getter returns the stored value, so absent numbers read as 0 and absent strings as null.
 */
package com.elvidex.base.bean;

import java.util.List;

/**
 * Not the same type as the GoodsBean classes nested in other beans of this package; imports must
 * pick this top-level one explicitly.
 */
public class GoodsBean {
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
         * new_price is a String while productprice is a double, so code showing both must format
         * them differently; a missing productprice reads as 0.0.
         */
        private String new_price;
        private double productprice;
        private int sales;
        /**
         * These three flags are ints, not booleans, and nothing here limits them to 0 and 1.
         */
        private int is_contract;
        private int is_cashback;
        private int is_coupon;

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

        public double getProductprice() {
            return productprice;
        }

        public void setProductprice(double productprice) {
            this.productprice = productprice;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getIs_contract() {
            return is_contract;
        }

        public void setIs_contract(int is_contract) {
            this.is_contract = is_contract;
        }

        public int getIs_cashback() {
            return is_cashback;
        }

        public void setIs_cashback(int is_cashback) {
            this.is_cashback = is_cashback;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }
    }
}
