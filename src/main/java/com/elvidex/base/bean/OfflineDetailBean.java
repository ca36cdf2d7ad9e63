/*
 * Holds one offline record's detail as plain mutable data: summary values sit on the outer object,
 * and two lists hold PayArrayBean and ProjectnameBean entries. Every field is public, and each
 * getter or setter reads or writes that same field directly, so field access and accessor calls
 * are interchangeable. The class does no validation, parsing or computation. Money values arrive
 * and leave as text, except PayArrayBean.pay_amount, which is a double.
 */
package com.elvidex.base.bean;

import java.util.List;

/**
 * 离线数据查询列表详情bean
 */
public class OfflineDetailBean {

    public String fcreatetimestr;
    public String fnumber;
    /**
     * Kept as text, like pay_money and surplus_money, so any arithmetic needs parsing first, and
     * nothing here checks that they hold numbers.
     */
    public String fshouldmoney;
    public String pay_money;
    /**
     * Reads 0 until set, so an unset status cannot be told apart from a status of 0.
     */
    public int status;
    public String surplus_money;
    /**
     * Both lists are null until assigned, and the getters return the stored reference without
     * copying it. Callers must check for null, and a change made through a returned list changes
     * this object's list too.
     */
    public List<PayArrayBean> pay_array;
    public List<ProjectnameBean> projectname;

    public String getFcreatetimestr() {
        return fcreatetimestr;
    }

    public void setFcreatetimestr(String fcreatetimestr) {
        this.fcreatetimestr = fcreatetimestr;
    }

    public String getFnumber() {
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    public String getFshouldmoney() {
        return fshouldmoney;
    }

    public void setFshouldmoney(String fshouldmoney) {
        this.fshouldmoney = fshouldmoney;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSurplus_money() {
        return surplus_money;
    }

    public void setSurplus_money(String surplus_money) {
        this.surplus_money = surplus_money;
    }

    public List<PayArrayBean> getPay_array() {
        return pay_array;
    }

    public void setPay_array(List<PayArrayBean> pay_array) {
        this.pay_array = pay_array;
    }

    public List<ProjectnameBean> getProjectname() {
        return projectname;
    }

    public void setProjectname(List<ProjectnameBean> projectname) {
        this.projectname = projectname;
    }

    /**
     * One entry of pay_array. Its amount is a double, so a value such as 0.1 is held as the
     * nearest binary fraction, not exactly.
     */
    public static class PayArrayBean {

        public double pay_amount;
        public String name;
        public String time;

        public double getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(double pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One entry of the outer projectname list. Its own projectname field is a single String, so
     * getProjectname returns a List on the outer class but a String here.
     */
    public static class ProjectnameBean {

        public String cfnumbers;
        public String cfrebate;
        public String frebatemoney;
        public String fproductprice;
        public String projectname;

        public String getCfnumbers() {
            return cfnumbers;
        }

        public void setCfnumbers(String cfnumbers) {
            this.cfnumbers = cfnumbers;
        }

        public String getCfrebate() {
            return cfrebate;
        }

        public void setCfrebate(String cfrebate) {
            this.cfrebate = cfrebate;
        }

        public String getFrebatemoney() {
            return frebatemoney;
        }

        public void setFrebatemoney(String frebatemoney) {
            this.frebatemoney = frebatemoney;
        }

        public String getFproductprice() {
            return fproductprice;
        }

        public void setFproductprice(String fproductprice) {
            this.fproductprice = fproductprice;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }
    }
}
