/*
 * Holds one string value, readable and writable directly or through its getter and setter; null
 * until set.
 */
package com.elvidex.base.bean;

public class ServicePhoneBean {

    public String service_phone;

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }
}
