/*
 * Holds one order record as plain fields with getters and setters, plus a list of LsDetailBean
 * line entries. No value is parsed or checked: the three money fields and the creation time stay
 * strings exactly as set, and lsDetail stays null until setLsDetail is called.
 */
package com.elvidex.base.bean;

import java.util.List;

public class OfflineOrderBean {

    private String fid;
    private String fnumber;
    private String fcreatetimestr;
    /**
     * The amounts are strings, so nothing here adds, rounds or compares them. Code that does
     * arithmetic on them must parse them first, and an empty or non-numeric value would fail
     * there, not here.
     */
    private String fshouldmoney;
    private String paid_money;
    private String surplus_money;
    private List<LsDetailBean> lsDetail;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFnumber() {
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    public String getFcreatetimestr() {
        return fcreatetimestr;
    }

    public void setFcreatetimestr(String fcreatetimestr) {
        this.fcreatetimestr = fcreatetimestr;
    }

    public String getFshouldmoney() {
        return fshouldmoney;
    }

    public void setFshouldmoney(String fshouldmoney) {
        this.fshouldmoney = fshouldmoney;
    }

    public String getPaid_money() {
        return paid_money;
    }

    public void setPaid_money(String paid_money) {
        this.paid_money = paid_money;
    }

    public String getSurplus_money() {
        return surplus_money;
    }

    public void setSurplus_money(String surplus_money) {
        this.surplus_money = surplus_money;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this order's
     * details.
     */
    public List<LsDetailBean> getLsDetail() {
        return lsDetail;
    }

    public void setLsDetail(List<LsDetailBean> lsDetail) {
        this.lsDetail = lsDetail;
    }

    /**
     * One entry of lsDetail, pairing a projectname with a frebatemoney string. Like the outer
     * amounts, frebatemoney is never parsed here.
     */
    public static class LsDetailBean {

        private String projectname;
        private String frebatemoney;

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public String getFrebatemoney() {
            return frebatemoney;
        }

        public void setFrebatemoney(String frebatemoney) {
            this.frebatemoney = frebatemoney;
        }
    }
}
