/*
 * Wraps one page of tasks: a list of DataBean items and last_page. Each item carries an int id and
 * status with a matching status_name, a type_name, desc, author and receiver names, a created_at
 * string, and a list of image strings. Getters return stored values unchanged.
 */
package com.elvidex.base.bean;

import java.util.ArrayList;
import java.util.List;

public class TaskListBean {

    private List<DataBean> data;
    /**
     * Index of the final page; 0 when never set.
     */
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
     * One task; status and status_name are stored separately and nothing here keeps them in sync.
     */
    public static class DataBean {

        private int id;
        /**
         * Raw integer code, 0 when never set; status_name holds the text shown for it.
         */
        private int status;
        private String status_name;
        private String type_name;
        private String desc;
        private String author_name;
        private String receive_name;
        /**
         * Kept as a raw string; no date parsing here.
         */
        private String created_at;
        /**
         * Declared as ArrayList rather than List, so setImages accepts only that class and
         * getImages returns a type that Bundle.putStringArrayList takes directly; null when never
         * set.
         */
        private ArrayList<String> images;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }
    }
}
