/*
 * Holds one page of DataBean rows together with last_page; data is null and last_page 0 until
 * their setters run. Each row keeps a name, a time string, two int codes and three float values.
 * Nothing here derives factMoney from the rates or checks level or status against any range.
 */
package com.elvidex.base.bean;

import java.util.List;

public class ProjectRewardBean {

    private List<DataBean> data;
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

    public static class DataBean {

        private String cusname;
        private String chargeTime;
        private int level;
        private int status;
        /**
         * Rates and factMoney are float, so a value such as 0.1 is stored only approximately.
         * Summing many factMoney values can drift by small fractions, so exact totals need another
         * type, such as BigDecimal built from a string.
         */
        private float first_rate;
        private float second_rate;
        private float factMoney;

        public String getCusname() {
            return cusname;
        }

        public void setCusname(String cusname) {
            this.cusname = cusname;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public float getFirst_rate() {
            return first_rate;
        }

        public void setFirst_rate(float first_rate) {
            this.first_rate = first_rate;
        }

        public float getSecond_rate() {
            return second_rate;
        }

        public void setSecond_rate(float second_rate) {
            this.second_rate = second_rate;
        }

        public float getFactMoney() {
            return factMoney;
        }

        public void setFactMoney(float factMoney) {
            this.factMoney = factMoney;
        }
    }
}
