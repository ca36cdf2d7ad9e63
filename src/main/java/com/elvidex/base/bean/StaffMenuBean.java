/*
 * Wraps a list of menu entries in data. Each entry holds name, img, turn_type, value and tag, the
 * same shape as the ShopHomeBean section entries, but as an unrelated, non-serializable type.
 */
package com.elvidex.base.bean;

import java.util.List;

public class StaffMenuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Menu entry; no field is checked or defaulted beyond Java's own defaults.
     */
    public static class DataBean {

        private String name;
        private String img;
        /**
         * Integer code paired with value; an unset code reads 0.
         */
        private int turn_type;
        private String value;
        private String tag;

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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
