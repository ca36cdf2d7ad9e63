/*
 * An avatar, a message and a nickname, all strings that stay null until set.
 */
package com.elvidex.base.bean;

public class BargainMessageBean {
    private String avatar;
    private String message;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
