/*
 * Holds one page of question records. Each DataBean carries an id, a name, a good_id, one nested
 * GoodBean and a list of ChildrenBean items that each hold just a name. Getters and setters store
 * and return values unchanged.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MyQABean {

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

    /**
     * good_id and the nested good object are set on their own, so nothing here keeps them matched.
     */
    public static class DataBean {

        private int id;
        private String name;
        private int good_id;
        private GoodBean good;
        /**
         * Null until set; an entry with no child items may hold null or an empty list.
         */
        private List<ChildrenBean> children;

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

        public int getGood_id() {
            return good_id;
        }

        public void setGood_id(int good_id) {
            this.good_id = good_id;
        }

        public GoodBean getGood() {
            return good;
        }

        public void setGood(GoodBean good) {
            this.good = good;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Its new_price is a String, unlike the double prices in MyOrderBean.GoodsBean, so it must
         * be parsed before any arithmetic.
         */
        public static class GoodBean {

            private String title;
            private String new_price;
            private String thumb;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNew_price() {
                return new_price;
            }

            public void setNew_price(String new_price) {
                this.new_price = new_price;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Holds a single string; order within the list is the only ordering kept.
         */
        public static class ChildrenBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
