/*
 * Holds one order record as public fields with plain getters and setters. It has no logic,
 * validation or conversion.
 */
package com.elvidex.base.bean;

/**
 * Implements neither Serializable nor Parcelable, so unlike CoupondataBean an instance cannot be
 * put into an Android Bundle or Intent extra as it is.
 */
public class CrmOrderBean {

    /**
     * Every field except pcount is a String, so numeric-looking values stay text and need parsing
     * before any arithmetic. A String field that was never set is null, not 0.
     */
    public String fid;
    public String fincount;
    public String foutcount;
    public String time;
    public String fchargetype;
    public String fremaincash;
    public String fadduppayment;
    public String productname;
    public String farrearagemoney;
    public String careacc;
    /**
     * pcount is the only int field. It reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    public int pcount;

    public String getCareacc() {
        return careacc;
    }

    public String getFadduppayment() {
        return fadduppayment;
    }

    public String getFarrearagemoney() {
        return farrearagemoney;
    }

    public String getFchargetype() {
        return fchargetype;
    }

    public String getFid() {
        return fid;
    }

    public String getFincount() {
        return fincount;
    }

    public String getFoutcount() {
        return foutcount;
    }

    public String getFremaincash() {
        return fremaincash;
    }

    public int getPcount() {
        return pcount;
    }

    public String getProductname() {
        return productname;
    }

    public String getTime() {
        return time;
    }

    public void setCareacc(String careacc) {
        this.careacc = careacc;
    }

    public void setFadduppayment(String fadduppayment) {
        this.fadduppayment = fadduppayment;
    }

    public void setFarrearagemoney(String farrearagemoney) {
        this.farrearagemoney = farrearagemoney;
    }

    public void setFchargetype(String fchargetype) {
        this.fchargetype = fchargetype;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFincount(String fincount) {
        this.fincount = fincount;
    }

    public void setFoutcount(String foutcount) {
        this.foutcount = foutcount;
    }

    public void setFremaincash(String fremaincash) {
        this.fremaincash = fremaincash;
    }

    public void setPcount(int pcount) {
        this.pcount = pcount;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
