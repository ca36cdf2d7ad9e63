/*
 * Groups two contact records, an advisor and a design contact, each with a name, avatar, phone and
 * QR code field. Both nested classes are mutable holders, and either may be null when not set, so
 * callers need to check each one before reading its fields.
 */
package com.elvidex.base.bean;

public class MyAdviserBean {
    private AdvisorBean advisor;
    private DesignBean design;

    public AdvisorBean getAdvisor() {
        return advisor;
    }

    public void setAdvisor(AdvisorBean advisor) {
        this.advisor = advisor;
    }

    public DesignBean getDesign() {
        return design;
    }

    public void setDesign(DesignBean design) {
        this.design = design;
    }

    /**
     * Calls its phone field mobile and its name nickname, while DesignBean uses phone and name, so
     * code reading both must use different getters for the same kind of value.
     */
    public static class AdvisorBean {
        private String nickname;
        private String avatar;
        private String mobile;
        private String qrcode;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }

    /**
     * Has one field more than AdvisorBean, point, which is a String stored without parsing.
     */
    public static class DesignBean {
        private String name;
        private String avatar;
        private String phone;
        /**
         * Kept as a string, as in AdvisorBean; no decoding or format check is done here.
         */
        private String qrcode;
        private String point;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
