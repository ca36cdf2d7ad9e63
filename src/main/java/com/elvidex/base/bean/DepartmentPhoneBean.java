/*
 * Holds a named group with an id and a list of TelsBean entries, each carrying its own name, tel,
 * section_id and is_inside values.
 */
package com.elvidex.base.bean;

import java.util.List;

public class DepartmentPhoneBean {

    public int id;
    public String name;
    /**
     * This is null until setTels is called. getTels returns this same list object, so changes made
     * through it are seen by the bean.
     */
    public List<TelsBean> tels;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TelsBean> getTels() {
        return tels;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTels(List<TelsBean> tels) {
        this.tels = tels;
    }

    /**
     * The class is static, so entries can be built and filled without an enclosing
     * DepartmentPhoneBean.
     */
    public static class TelsBean {

        /**
         * is_inside is an int, not a boolean, and the bean stores whatever number it is given.
         */
        public int is_inside;
        public String name;
        public int section_id;
        public String tel;

        public int getIs_inside() {
            return is_inside;
        }

        public String getName() {
            return name;
        }

        public int getSection_id() {
            return section_id;
        }

        public String getTel() {
            return tel;
        }

        public void setIs_inside(int is_inside) {
            this.is_inside = is_inside;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
