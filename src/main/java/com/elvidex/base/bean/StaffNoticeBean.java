/*
 * Wraps a list of notice summaries in data. Each DataBean holds an int id with title, department,
 * author and created_at strings, but no content; StaffNoticeDetailBean carries the content for a
 * single notice.
 */
package com.elvidex.base.bean;

import java.util.List;

public class StaffNoticeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice summary; its id is the only numeric field and reads 0 when never set.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String department;
        private String author;
        /**
         * Kept as a raw string, so sorting by it compares text, not time.
         */
        private String created_at;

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

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
