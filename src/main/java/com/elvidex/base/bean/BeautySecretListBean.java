/*
 * Holds one page of list entries: an int last_page plus a list of DataBean records, each with an
 * id, text, a cover, a read count and a nested doctor record. The classes only store and return
 * values, with int fields at 0 and references at null until set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BeautySecretListBean {
    /**
     * This class does not relate last_page to the size of data; the two are set independently and
     * nothing checks one against the other.
     */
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
        private String desc;
        private String cover;
        private int read_num;
        private DoctorBean doctor;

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        /**
         * Only avatar and name are held here, unlike the four-field DoctorBean in
         * BeautySecretDetailBean, which is a separate type.
         */
        public static class DoctorBean {
            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
