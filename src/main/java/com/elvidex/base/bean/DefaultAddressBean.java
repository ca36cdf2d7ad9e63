/*
 * Holds one address entry as three String fields and an int id. They can be read and written
 * through the public fields or through the getters and setters.
 */
package com.elvidex.base.bean;

public class DefaultAddressBean {

    public String realname;
    public String mobile;
    public String intact;
    /**
     * id defaults to 0 until it is set.
     */
    public int id;

    public int getId() {
        return id;
    }

    public String getIntact() {
        return intact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntact(String intact) {
        this.intact = intact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
