/*
 * Holds one diary book record together with three nested records for a doctor, goods and a user,
 * and can be written with Java serialization as a single object graph. Each nested class also
 * implements Serializable, because serializing the outer bean serializes every non-transient
 * object it references. A non-serializable nested object would make writeObject throw
 * NotSerializableException. All four classes are plain data: public fields, getters and setters,
 * and no validation.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

public class DiaryBookBean implements Serializable {

    /**
     * Int ids and counts default to 0 and Strings to null until set, so on the int fields an unset
     * value cannot be told apart from a real 0.
     */
    public int id;
    public String name;
    public int category_id;
    public int doctor_id;
    public int day;
    public int read_num;
    public int record_num;
    public String share_url;
    /**
     * operationd_at, created_at and updated_at are Strings, and the bean neither parses nor checks
     * their format.
     */
    public String operationd_at;
    public String created_at;
    /**
     * positive_photo, side_photo and inclined_photo are three independent Strings, and the bean
     * does not require any of them to be set.
     */
    public String positive_photo;
    public String side_photo;
    public String inclined_photo;
    /**
     * doctor_id, user_id and the nested doctor and user objects are set by separate setters.
     * Nothing here keeps an id equal to the id inside the matching nested object.
     */
    public DoctorBean doctor;
    /**
     * The nested objects are held by reference and the getters return them as they are, so changes
     * made through a returned object show up in this bean.
     */
    public GoodsBean goods;
    public UserBean user;
    public int user_id;
    public String updated_at;

    public int getCategory_id() {
        return category_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDay() {
        return day;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public String getInclined_photo() {
        return inclined_photo;
    }

    public String getName() {
        return name;
    }

    public String getOperationd_at() {
        return operationd_at;
    }

    public String getPositive_photo() {
        return positive_photo;
    }

    public int getRead_num() {
        return read_num;
    }

    public int getRecord_num() {
        return record_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSide_photo() {
        return side_photo;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInclined_photo(String inclined_photo) {
        this.inclined_photo = inclined_photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationd_at(String operationd_at) {
        this.operationd_at = operationd_at;
    }

    public void setPositive_photo(String positive_photo) {
        this.positive_photo = positive_photo;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public void setRecord_num(int record_num) {
        this.record_num = record_num;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSide_photo(String side_photo) {
        this.side_photo = side_photo;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The class is static nested, so it holds no hidden reference to an enclosing DiaryBookBean
     * that would otherwise also be pulled into serialization.
     */
    public static class DoctorBean implements Serializable {

        public int id;
        public String name;
        public String avatar;
        public String position;
        /**
         * project_names is one String, not a list, and the bean does no splitting of it.
         */
        public String project_names;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getProject_names() {
            return project_names;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setProject_names(String project_names) {
            this.project_names = project_names;
        }
    }

    public static class GoodsBean implements Serializable {

        public int id;
        public String title;
        public String thumb;
        /**
         * marketprice is a String, so it keeps whatever text form it was set with and needs
         * parsing before any arithmetic.
         */
        public String marketprice;
        /**
         * This share_url is separate from DiaryBookBean.share_url, and setting one never changes
         * the other.
         */
        public String share_url;
        /**
         * sales defaults to 0 when never set.
         */
        public int sales;

        public int getId() {
            return id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public int getSales() {
            return sales;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static and Serializable like the other nested classes, and it holds only ints and Strings,
     * so a DiaryBookBean with a user set serializes without error.
     */
    public static class UserBean implements Serializable {

        public int id;
        public String nickname;
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
