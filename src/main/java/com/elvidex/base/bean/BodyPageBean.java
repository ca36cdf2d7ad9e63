/*
 * Holds a page-level record: two int values, code and clock, plus an InfoBean with profile fields
 * and body measurements. All classes here only store and return values; numbers default to 0 and
 * references to null until set. Both classes implement Serializable, and InfoBean holds only
 * strings and one int, so the record can be serialized as a whole.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class BodyPageBean implements Serializable {
    /**
     * code and clock are plain ints with no checks; the class attaches no meaning to particular
     * values.
     */
    private int code;
    private int clock;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getClock() {
        return clock;
    }

    public void setClock(int clock) {
        this.clock = clock;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * This InfoBean is a separate type from BodyIfSignBean.InfoBean despite the shared name, and
     * the two hold different fields.
     */
    public static class InfoBean implements Serializable {
        private String avatar;
        private String nickname;
        /**
         * gender is the only numeric field in InfoBean; height, weight, target_weight and the
         * circumferences are all strings, so any arithmetic on them needs parsing first.
         */
        private int gender;
        private String birthdays;
        private String height;
        private String weight;
        /**
         * Nothing here compares target_weight with weight; each is set and read on its own.
         */
        private String target_weight;
        /**
         * These five measurement names are the same as in BodyDataHistoryBean, which lets a reader
         * map one class onto the other name for name.
         */
        private String chest;
        private String waist_circumference;
        private String hipline;
        private String thigh_circumference;
        private String crus_surrounds;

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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthdays() {
            return birthdays;
        }

        public void setBirthdays(String birthdays) {
            this.birthdays = birthdays;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getTarget_weight() {
            return target_weight;
        }

        public void setTarget_weight(String target_weight) {
            this.target_weight = target_weight;
        }

        public String getChest() {
            return chest;
        }

        public void setChest(String chest) {
            this.chest = chest;
        }

        public String getWaist_circumference() {
            return waist_circumference;
        }

        public void setWaist_circumference(String waist_circumference) {
            this.waist_circumference = waist_circumference;
        }

        public String getHipline() {
            return hipline;
        }

        public void setHipline(String hipline) {
            this.hipline = hipline;
        }

        public String getThigh_circumference() {
            return thigh_circumference;
        }

        public void setThigh_circumference(String thigh_circumference) {
            this.thigh_circumference = thigh_circumference;
        }

        public String getCrus_surrounds() {
            return crus_surrounds;
        }

        public void setCrus_surrounds(String crus_surrounds) {
            this.crus_surrounds = crus_surrounds;
        }
    }
}
