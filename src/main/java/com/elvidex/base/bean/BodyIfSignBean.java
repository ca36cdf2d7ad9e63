/*
 * Holds a clock-in status: two int values, can_clock_in and times, and a nested InfoBean with a
 * date, an image, a numeric weight and a nested user record. The outer class and both nested
 * classes implement Serializable and hold only strings, numbers or these nested types, so the
 * whole graph can be serialized together.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class BodyIfSignBean implements Serializable {
    /**
     * can_clock_in is an int, not a boolean; nothing here limits it to 0 or 1, and it reads 0 when
     * never set.
     */
    private int can_clock_in;
    private int times;
    private InfoBean info;

    public int getCan_clock_in() {
        return can_clock_in;
    }

    public void setCan_clock_in(int can_clock_in) {
        this.can_clock_in = can_clock_in;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {
        private String date;
        private String image;
        /**
         * weight is a double here, while BodySignHistoryBean.DataBean stores weight as a String,
         * so moving a value between them needs a conversion.
         */
        private double weight;
        private UserBean user;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean implements Serializable {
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
