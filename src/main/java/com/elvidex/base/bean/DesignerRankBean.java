/*
 * Holds an int sort value together with a list of DesignBean entries. Both layers are plain data,
 * with public fields, getters and setters and no logic. Nothing here orders the design list by
 * sort or by anything else, so the list keeps whatever order it was given.
 */
package com.elvidex.base.bean;

import java.util.List;

public class DesignerRankBean {

    public int sort;
    /**
     * This is null until setDesign is called. The getter returns the list itself, not a copy.
     */
    public List<DesignBean> design;

    public List<DesignBean> getDesign() {
        return design;
    }

    public int getSort() {
        return sort;
    }

    public void setDesign(List<DesignBean> design) {
        this.design = design;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The class is static nested, so instances need no enclosing DesignerRankBean.
     */
    public static class DesignBean {

        public String avatar;
        public int id;
        public String name;
        public String phone;
        /**
         * point is a String, so comparing it as a number needs parsing first.
         */
        public String point;
        public String qrcode;
        public int uniacid;
        /**
         * updated_at and created_at are typed Object, so they accept a value of any type. Readers
         * must check its runtime type before casting.
         */
        public Object updated_at;
        public int user_id;
        public Object created_at;

        public String getAvatar() {
            return avatar;
        }

        public Object getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPoint() {
            return point;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getUniacid() {
            return uniacid;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
