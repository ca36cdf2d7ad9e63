/*
 * Holds one page of credit log rows, each with a text entry, an int time and an int credit.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MbRecordBean {
    /**
     * Stays 0 until set; there is no check against data.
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
        private String log;
        /**
         * A plain int with no unit conversion here; time and credit both keep whatever sign and
         * value were set.
         */
        private int time;
        private int credit;

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }
    }
}
