/*
 * Each page is last_page plus a list of DataBean entries, and each entry only wraps a UserBean
 * with nickname and avatar. Reading a name goes getData().get(i).getUser().getNickname(), and each
 * step returns null when its field was never set.
 */
package com.elvidex.base.bean;

import java.util.List;

/** Participants of a lucky draw, one page of getLuckAllPeople. */
public class LuckAllPeopleBean {
    private int last_page;
    /**
     * setData keeps the given list itself, so changes made through the caller's reference show up
     * in getData.
     */
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
