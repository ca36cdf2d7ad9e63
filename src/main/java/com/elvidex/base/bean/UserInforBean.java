/*
 * Holds a user's string id and avatar; being Serializable, an instance can be passed whole, for
 * example as an Intent extra.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class UserInforBean implements Serializable {

    private String id;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
