/*
 * Holds a page of diary entries as a last_page number and a list of DataBean items, each with
 * text, counters, an image URL list and a nested BookBean that carries only a name. All accessors
 * store or return the field as is, with no checks or copies. Compared with DiaryBean.DataBean,
 * items here carry their own id and share_url but no user or "before" object, so the two item
 * types are not interchangeable.
 */
package com.elvidex.base.bean;

import java.util.ArrayList;
import java.util.List;

public class DiaryListBean {
    private int last_page;
    /**
     * Null until setData runs, and getData returns this same list, so a caller appending to it
     * changes the bean.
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
        private String content;
        private String cover;
        private String share_url;
        private int day;
        private int index;
        /**
         * read_num, comment_num, help_num and like_num are independent ints defaulting to 0; no
         * method here adjusts them.
         */
        private int read_num;
        private int comment_num;
        private int help_num;
        private int like_num;
        /**
         * ArrayList-typed: setImage_url accepts only an ArrayList and keeps the exact instance
         * passed in.
         */
        private ArrayList<String> image_url;
        private BookBean book;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getHelp_num() {
            return help_num;
        }

        public void setHelp_num(int help_num) {
            this.help_num = help_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public ArrayList<String> getImage_url() {
            return image_url;
        }

        public void setImage_url(ArrayList<String> image_url) {
            this.image_url = image_url;
        }

        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        /**
         * This BookBean holds only name, a different class from DiaryBean's BookBean, which also
         * holds created_at.
         */
        public static class BookBean {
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
