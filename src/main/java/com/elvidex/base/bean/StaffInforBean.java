/*
 * Holds realname plus an organization id and name, all as strings, so the organization id is never
 * treated as a number here. All fields are Strings and the class is Serializable, so an instance
 * can be written whole with Java serialization. With no serialVersionUID declared, any change to
 * the field set changes the computed ID.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

/** Response body of ApiService.getStaffInfo; passed to StaffModifyActivity as the "bean" extra. */
public class StaffInforBean implements Serializable {

    private String realname;
    private String organization_id;
    private String organization_name;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }
}
