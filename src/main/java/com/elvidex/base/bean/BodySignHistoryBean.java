/*
 * Holds one page of clock-in history: an int last_page and a list of DataBean entries, each with
 * an int times count, date, weight and image strings and a nested user record. It only stores and
 * returns values, and unlike BodyIfSignBean none of these classes implements Serializable.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BodySignHistoryBean {
    private int last_page;
    /**
     * getData hands back the stored list itself and setData keeps the caller's list, so both sides
     * share one list.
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
        private int times;
        private String date;
        /**
         * weight is a String here, so a value such as "52.5" stays text and must be parsed before
         * comparing it with the double weight in BodyIfSignBean.InfoBean.
         */
        private String weight;
        private String image;
        private UserBean user;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * A separate type from BodyIfSignBean.InfoBean.UserBean and
         * CommentMessageBean.DataBean.UserBean, though each holds the same avatar and nickname
         * strings.
         */
        public static class UserBean {
            private String avatar;
            private String nickname;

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
    }
}
