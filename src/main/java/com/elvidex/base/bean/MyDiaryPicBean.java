/*
 * Holds a three-level tree: one ResultBean holds a page count and a list of DataBeanX groups, and
 * each group holds a year, a month and its own list of DataBean items with a single string each.
 * No method changes or checks any value, so a null anywhere along result, data or the inner data
 * stops a caller walking the tree.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MyDiaryPicBean {
    /**
     * Null until set; every read of the page data goes through this one reference.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private int last_page;
        private List<DataBeanX> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Groups items under a year and month pair of plain ints; nothing limits their range, so a
         * month of 0 or 13 is stored as given.
         */
        public static class DataBeanX {
            private int year;
            private int month;
            private List<DataBean> data;

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Not the same type as the DataBean in MyDiaryBookBean; each is reached only through
             * its own enclosing class.
             */
            public static class DataBean {
                private String host_url;

                public String getHost_url() {
                    return host_url;
                }

                public void setHost_url(String host_url) {
                    this.host_url = host_url;
                }
            }
        }
    }
}
