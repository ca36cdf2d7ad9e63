/*
 * Holds one page of DataBean entries and a last_page number, with no logic beyond getters and
 * setters. data is null and last_page 0 until set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class RealCaseListBean {

    private List<DataBean> data;
    private int last_page;

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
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
     * One entry with an int id and five strings. age is a String, not a number, so it is kept as
     * given, and sorting or comparing by age must parse it first.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String occupation;
        private String age;
        private String title;
        private String cover;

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

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
