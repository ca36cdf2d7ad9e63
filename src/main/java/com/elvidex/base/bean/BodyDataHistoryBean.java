/*
 * Holds one history entry of body measurements plus its created_at text, all as strings that are
 * stored and returned without parsing, conversion or checks.
 */
package com.elvidex.base.bean;

public class BodyDataHistoryBean {
    private String weight;
    /**
     * chest, waist_circumference, hipline, thigh_circumference and crus_surrounds match field
     * names in BodyPageBean.InfoBean, but the classes are unrelated types, so values move between
     * them only by copying field by field.
     */
    private String chest;
    private String waist_circumference;
    private String hipline;
    private String thigh_circumference;
    private String crus_surrounds;
    /**
     * created_at is a plain string; no date parsing or ordering happens here.
     */
    private String created_at;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getWaist_circumference() {
        return waist_circumference;
    }

    public void setWaist_circumference(String waist_circumference) {
        this.waist_circumference = waist_circumference;
    }

    public String getHipline() {
        return hipline;
    }

    public void setHipline(String hipline) {
        this.hipline = hipline;
    }

    public String getThigh_circumference() {
        return thigh_circumference;
    }

    public void setThigh_circumference(String thigh_circumference) {
        this.thigh_circumference = thigh_circumference;
    }

    public String getCrus_surrounds() {
        return crus_surrounds;
    }

    public void setCrus_surrounds(String crus_surrounds) {
        this.crus_surrounds = crus_surrounds;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
