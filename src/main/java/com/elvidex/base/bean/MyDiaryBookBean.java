/*
 * Holds one page of entries: an int page count and a list of DataBean records. Each record carries
 * its own ints and strings and nests a UserBean with two strings. No method checks or changes any
 * value, so callers must handle nulls and zeros themselves. The snake_case field names are kept as
 * they stand, so renaming one changes the name that any reflection-based mapper looks for.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MyDiaryBookBean {
    /**
     * An int, so it reads 0 until set; a caller looping up to this value runs no pages in that
     * case.
     */
    private int last_page;
    /**
     * Null until setData is called, and the getter hands back this same list object, so changes
     * made through it show up here.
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

    /**
     * Static nested, so an entry can be built without an enclosing MyDiaryBookBean.
     */
    public static class DataBean {
        private int id;
        private String name;
        private int day;
        private int record_num;
        /**
         * Timestamps and photo references stay as raw strings; nothing here parses or checks them.
         */
        private String created_at;
        private String positive_photo;
        /**
         * May be null, so a chain such as getUser().getNickname() needs a null check first.
         */
        private UserBean user;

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

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getRecord_num() {
            return record_num;
        }

        public void setRecord_num(int record_num) {
            this.record_num = record_num;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPositive_photo() {
            return positive_photo;
        }

        public void setPositive_photo(String positive_photo) {
            this.positive_photo = positive_photo;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Holds only two strings; both are null until set.
         */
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
