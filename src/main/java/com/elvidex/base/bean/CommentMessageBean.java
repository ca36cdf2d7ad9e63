/*
 * Holds one page of message entries: an int last_page and a list of DataBean records, each with a
 * type, message text, created_at text, a record id, a nested record with image URLs and a nested
 * user. Nothing here is computed or checked; each method reads or writes one field, and unset
 * references stay null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class CommentMessageBean {
    private int last_page;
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
        /**
         * type is an int; the class gives no meaning to its values, and it reads 0 when unset.
         */
        private int type;
        private String message;
        private String created_at;
        /**
         * book_record_id and book_record are set separately, so nothing here keeps the id in step
         * with the nested object; either can be present while the other is absent.
         */
        private int book_record_id;
        private BookRecordBean book_record;
        private UserBean user;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getBook_record_id() {
            return book_record_id;
        }

        public void setBook_record_id(int book_record_id) {
            this.book_record_id = book_record_id;
        }

        public BookRecordBean getBook_record() {
            return book_record;
        }

        public void setBook_record(BookRecordBean book_record) {
            this.book_record = book_record;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class BookRecordBean {
            /**
             * image_url stays null until set and is returned and stored by reference, so readers
             * must check for null as well as for an empty list.
             */
            private List<String> image_url;

            public List<String> getImage_url() {
                return image_url;
            }

            public void setImage_url(List<String> image_url) {
                this.image_url = image_url;
            }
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
    }
}
