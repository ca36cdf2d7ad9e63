/*
 * Holds one token string and implements Serializable, so it can go through Java serialization as
 * is.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
