/*
 * Holds one page of bargain records: a last_page number and a list of DataBean entries, each with
 * an id, a nested BargainBean, a bargain price, a creation time, a number and a type. Only getters
 * and setters, with no checks; unset numbers are 0 and unset objects are null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BargainRecordBean {
    private int last_page;
    /**
     * Null unless set; callers iterating it need a null check.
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
     * One record; bargain_price is a double and created_at a string, neither checked nor converted
     * here.
     */
    public static class DataBean {
        private int id;
        private BargainBean bargain;
        private double bargain_price;
        private String created_at;
        private int number;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public BargainBean getBargain() {
            return bargain;
        }

        public void setBargain(BargainBean bargain) {
            this.bargain = bargain;
        }

        public double getBargain_price() {
            return bargain_price;
        }

        public void setBargain_price(double bargain_price) {
            this.bargain_price = bargain_price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Nested inside DataBean, so it is a separate type from BargainDetailBean.BargainBean
         * despite the same two fields; values of one cannot be passed where the other is expected.
         */
        public static class BargainBean {
            private String title;
            private String url;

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
        }
    }
}
