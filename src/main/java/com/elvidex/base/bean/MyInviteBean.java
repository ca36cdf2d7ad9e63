/*
 * Holds one page of records plus a string that sits beside the list rather than in each record.
 * Each DataBean holds an int status, a raw time string and a nested InvitedPersonBean with three
 * strings. All values pass through getters and setters unchanged and unchecked.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MyInviteBean {
    private int last_page;
    /**
     * Stored at the top level, so it is present once per page, not once per record.
     */
    private String rules_link;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public String getRules_link() {
        return rules_link;
    }

    public void setRules_link(String rules_link) {
        this.rules_link = rules_link;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A bare int with no named constants here, so its meaning lives with whatever code reads
         * it; it reads 0 until set.
         */
        private int status;
        private String created_at;
        /**
         * May be null; reading its nickname, mobile or avatar needs a null check first.
         */
        private InvitedPersonBean invited_person;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public InvitedPersonBean getInvited_person() {
            return invited_person;
        }

        public void setInvited_person(InvitedPersonBean invited_person) {
            this.invited_person = invited_person;
        }

        /**
         * Three strings with no formatting or masking; mobile is returned exactly as stored.
         */
        public static class InvitedPersonBean {
            private String nickname;
            private String mobile;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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
