/*
 * Carries one page of goods summaries: a last_page count plus a list of entries with id, title,
 * thumbnail, money and credit.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MbGoodsListBean {
    /**
     * Stays 0 until set; it is not compared with the list size here.
     */
    private int last_page;
    /**
     * Null until set; getData returns this same reference.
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
         * Stored as a float, which keeps about seven significant digits, so a value such as 0.1 is
         * held as the nearest binary fraction rather than exactly.
         */
        private float money;
        private int credit;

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

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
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
