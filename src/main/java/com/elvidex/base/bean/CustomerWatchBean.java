/*
 * Holds one page of viewed entries: an int last_page and a list of DataBean records, each with an
 * int type, title, thumbnail, category name and created_at text. It only stores and returns
 * values.
 */
package com.elvidex.base.bean;

import java.util.List;

public class CustomerWatchBean {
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
        /**
         * type is an int with no values defined or checked here; it reads 0 when unset.
         */
        private int type;
        private String title;
        private String thumb;
        private String category_name;
        /**
         * created_at is kept as text, so sorting by it compares strings, not times.
         */
        private String created_at;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
