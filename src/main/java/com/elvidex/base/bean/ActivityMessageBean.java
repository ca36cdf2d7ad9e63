/*
 * Holds one page of activity messages: a last_page number and a list of DataBean items, each
 * exposed only through plain getters and setters with no checks. Unset, last_page is 0 and data is
 * null, so callers that iterate the list need a null check.
 */
package com.elvidex.base.bean;

import java.util.List;

public class ActivityMessageBean {
    private int last_page;
    /**
     * Null unless setData() is called; the getter returns the stored list itself, not a copy.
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
     * One message item: four text fields, an int turn_type and a string value. Unset string fields
     * are null and turn_type is 0.
     */
    public static class DataBean {
        private String name;
        private String img;
        private String inttime;
        private String tag;
        private int turn_type;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getInttime() {
            return inttime;
        }

        public void setInttime(String inttime) {
            this.inttime = inttime;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
