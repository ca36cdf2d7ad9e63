/*
 * Carries one record of int ids, an image location, a rate, a color and two timestamps as mutable
 * public fields. Each field has a getter and setter that read or write it directly, with no checks
 * or conversion.
 */
package com.elvidex.base.bean;

/**
 * 老客户指标Bean
 */
public class OldCustomerHeaderBean {

    /**
     * The int ids read 0 when never set.
     */
    public int id;
    public int uniacid;
    public int crm_id;
    public String img_url;
    /**
     * Rate, color and both timestamps are plain strings; nothing here parses or validates their
     * format.
     */
    public String rate;
    public String color;
    public String created_at;
    public String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUniacid() {
        return uniacid;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public int getCrm_id() {
        return crm_id;
    }

    public void setCrm_id(int crm_id) {
        this.crm_id = crm_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
