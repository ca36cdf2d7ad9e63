/*
 * Holds a summary made of an int credit, an int day, a boolean is_date, one UserBean and a list of
 * DataBean entries. All values are public fields with plain accessors and no validation,
 * conversion or copying. A new instance has 0, false and null defaults, so the user and the list
 * must be null-checked before use.
 */
package com.elvidex.base.bean;

import java.util.List;

public class SignHomeBean {

    public int credit;
    public int day;
    /**
     * The getter is named isIs_date because the field itself already starts with is_, and the
     * getter and setter keep its name as it stands.
     */
    public boolean is_date;
    public UserBean user;
    /**
     * The list is stored and returned by reference, so adding or removing entries through getData
     * changes this bean's contents directly; it stays null, not empty, when nothing was set.
     */
    public List<DataBean> data;

    public int getCredit() {
        return credit;
    }

    public int getDay() {
        return day;
    }

    public boolean isIs_date() {
        return is_date;
    }

    public UserBean getUser() {
        return user;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setIs_date(boolean is_date) {
        this.is_date = is_date;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * User record mixing String fields (signdate, openid) with int fields; the int fields read 0
     * until set, so an unset isminiprogram cannot be told apart from a stored 0.
     */
    public static class UserBean {

        /**
         * Kept as raw text; no date parsing or comparison with other values happens here.
         */
        public String signdate;
        public int order;
        public int credit1;
        public int sum;
        public int orderday;
        public int isminiprogram;
        public int id;
        public String openid;
        public int uniacid;

        public String getSigndate() {
            return signdate;
        }

        public int getOrder() {
            return order;
        }

        public int getCredit1() {
            return credit1;
        }

        public int getSum() {
            return sum;
        }

        public int getOrderday() {
            return orderday;
        }

        public int getIsminiprogram() {
            return isminiprogram;
        }

        public int getId() {
            return id;
        }

        public String getOpenid() {
            return openid;
        }

        public int getUniacid() {
            return uniacid;
        }

        public void setSigndate(String signdate) {
            this.signdate = signdate;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setCredit1(int credit1) {
            this.credit1 = credit1;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setOrderday(int orderday) {
            this.orderday = orderday;
        }

        public void setIsminiprogram(int isminiprogram) {
            this.isminiprogram = isminiprogram;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }
    }

    /**
     * One list entry: an int, a date string and a boolean status. Nothing here orders the entries
     * by date or rejects duplicate dates, so the list holds whatever was given to it.
     */
    public static class DataBean {

        public int credit1;
        public String date;
        public boolean status;

        public int getCredit1() {
            return credit1;
        }

        public String getDate() {
            return date;
        }

        public boolean isStatus() {
            return status;
        }

        public void setCredit1(int credit1) {
            this.credit1 = credit1;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
