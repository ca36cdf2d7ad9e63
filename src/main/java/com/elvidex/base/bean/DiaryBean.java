/*
 * Holds one response of diary entries: a top-level object with two counters and a list of DataBean
 * items, where each item nests three small objects for a user, a book and a "before" cover. Every
 * member is a plain field with a getter and setter, with no validation, copying or derived values,
 * so an instance reflects exactly what was last set. No constructor is declared, so a new instance
 * starts with total and last_page at 0 and every reference field null until a setter runs.
 */
package com.elvidex.base.bean;

import java.util.List;

public class DiaryBean {
    /**
     * total and last_page are independent numbers; nothing here checks that data.size() agrees
     * with either of them.
     */
    private int total;
    private int last_page;
    /**
     * Null until setData is called, so callers iterating it must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One diary item. Its ints default to 0 and its three nested beans to null when the matching
     * value was never set, so reading getUser().getNickname() needs a null check on getUser()
     * first.
     */
    public static class DataBean {
        private int book_id;
        private String cover;
        private String content;
        private int day;
        private int read_num;
        private int comment_num;
        private int help_num;
        /**
         * height is stored as a bare int with no unit or range check here.
         */
        private int height;
        private UserBean user;
        private BookBean book;
        /**
         * BeforeBean carries only its own cover, separate from the cover field of this DataBean;
         * nothing here copies one into the other.
         */
        private BeforeBean before;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getHelp_num() {
            return help_num;
        }

        public void setHelp_num(int help_num) {
            this.help_num = help_num;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        public BeforeBean getBefore() {
            return before;
        }

        public void setBefore(BeforeBean before) {
            this.before = before;
        }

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

        public static class BookBean {
            private String name;
            private String created_at;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }

        public static class BeforeBean {
            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
