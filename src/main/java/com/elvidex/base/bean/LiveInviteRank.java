/*
 * Holds a ranking: a top-level status, desc and people_number, and a list of DataBean rows. Each
 * row has its own people_number and a UserBean with nickname and avatar. All accessors pass values
 * through unchanged.
 */
package com.elvidex.base.bean;

import java.util.List;

public class LiveInviteRank {
    private int status;
    private String desc;
    /**
     * The top-level people_number is separate from each row's people_number. Nothing here sums the
     * rows into it or keeps the two in step.
     */
    private int people_number;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPeople_number() {
        return people_number;
    }

    public void setPeople_number(int people_number) {
        this.people_number = people_number;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int people_number;
        /**
         * Null until setUser runs, so reading a row's nickname needs a null check on getUser()
         * first.
         */
        private UserBean user;

        public int getPeople_number() {
            return people_number;
        }

        public void setPeople_number(int people_number) {
            this.people_number = people_number;
        }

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
