/*
 * Holds one person's verification data as public fields with plain getters and setters.
 */
package com.elvidex.base.bean;

public class VerifyInforBean {
    public int id;
    public String mobile;
    /**
     * age and gender are Strings here, whereas UserBean keeps gender as an int, so values moved
     * between the two types need conversion.
     */
    public String age;
    public String gender;
    public String auth_name;
    public String auth_idcard;
    /**
     * auth_status is the only int besides id, and it defaults to 0 when never set.
     */
    public int auth_status;

    public String getAge() {
        return age;
    }

    public String getAuth_idcard() {
        return auth_idcard;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAuth_idcard(String auth_idcard) {
        this.auth_idcard = auth_idcard;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
