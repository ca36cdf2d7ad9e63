/*
 * Plain holder for one role's id, avatar and nickname, with a getter and setter per field and no
 * logic; a new instance starts with id 0 and null strings.
 */
package com.elvidex.base.bean;

public class EvaluateRoleBean {
    private int id;
    private String avatar;
    private String nickname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
