/*
 * Holds one page of appointment records together with a total count and a last page number. Each
 * record has contact fields, a date and a time, a remark, a status and a nested project carrying
 * only a name.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MyAppointmentBean {
    /**
     * total and last_page are independent ints; neither is computed from data or from the other
     * here, and both stay 0 until set.
     */
    private int total;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String phone;
        /**
         * Null until set; reading the project name needs a null check.
         */
        private ProjectBean project;
        /**
         * Date and time are kept as two separate strings with no parsing, so combining or ordering
         * them is left to the caller.
         */
        private String subscribe_date;
        private String subscribe_time;
        private String remark;
        private String created_at;
        /**
         * A raw int with no meaning assigned in this class.
         */
        private int status;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public String getSubscribe_date() {
            return subscribe_date;
        }

        public void setSubscribe_date(String subscribe_date) {
            this.subscribe_date = subscribe_date;
        }

        public String getSubscribe_time() {
            return subscribe_time;
        }

        public void setSubscribe_time(String subscribe_time) {
            this.subscribe_time = subscribe_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Wraps a single name; because of the extra level, the name is reached through
         * getProject().getName().
         */
        public static class ProjectBean {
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
