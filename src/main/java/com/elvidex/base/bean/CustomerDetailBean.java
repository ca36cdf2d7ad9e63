/*
 * Holds one person record: id, names, contact, a split birth date, location, remarks and two lists
 * of tag records. The class and its nested TagBean both implement Serializable, and every field is
 * a string, an int or a List of TagBean, so the record serializes when the list objects stored in
 * it are themselves serializable.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerDetailBean implements Serializable {
    private int id;
    private String avatar;
    private String nickname;
    /**
     * note_nickname, realname and nickname are three separate fields, and none falls back to
     * another here; any rule choosing which to display is not provided by this class.
     */
    private String note_nickname;
    private String realname;
    private String mobile;
    /**
     * gender is an int with no values defined here; it reads 0 when unset.
     */
    private int gender;
    /**
     * The birth date is split into birthyear, birthmonth and birthday strings, each set alone, so
     * nothing here checks that they form a valid date, such as day 31 in a 30-day month.
     */
    private String birthyear;
    private String birthmonth;
    private String birthday;
    private String province;
    private String city;
    private String area;
    private String remarks;
    private String remark_img;
    /**
     * tag and label share the element type TagBean but are separate lists; getters return the
     * stored lists themselves, so editing one through a getter changes this object.
     */
    private List<TagBean> tag;
    private List<TagBean> label;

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

    public String getNote_nickname() {
        return note_nickname;
    }

    public void setNote_nickname(String note_nickname) {
        this.note_nickname = note_nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public String getBirthmonth() {
        return birthmonth;
    }

    public void setBirthmonth(String birthmonth) {
        this.birthmonth = birthmonth;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemark_img() {
        return remark_img;
    }

    public void setRemark_img(String remark_img) {
        this.remark_img = remark_img;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public List<TagBean> getLabel() {
        return label;
    }

    public void setLabel(List<TagBean> label) {
        this.label = label;
    }

    /**
     * Each TagBean is an int id with a name; it is Serializable so the two lists can be serialized
     * along with the enclosing record.
     */
    public static class TagBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
