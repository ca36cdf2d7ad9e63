/*
 * Holds a page of evaluations as a last_page number and a list of DataBean entries, each with an
 * anonymity int, a float score, text, a time string and a nested UserBean. Accessors only get or
 * set fields; the bean keeps anonymous and user side by side and does not blank the user based on
 * the flag.
 */
package com.elvidex.base.bean;

import java.util.List;

public class DoctorEvaluateListBean {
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
         * anonymous is a bare int; this class defines no constants for its values and does no
         * check on it.
         */
        private int anonymous;
        /**
         * A float, so fractional scores such as 4.5 are kept; unset it reads 0.0.
         */
        private float doctor_score;
        private String doctor_evaluate;
        private String eva_time;
        private UserBean user;

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public float getDoctor_score() {
            return doctor_score;
        }

        public void setDoctor_score(float doctor_score) {
            this.doctor_score = doctor_score;
        }

        public String getDoctor_evaluate() {
            return doctor_evaluate;
        }

        public void setDoctor_evaluate(String doctor_evaluate) {
            this.doctor_evaluate = doctor_evaluate;
        }

        public String getEva_time() {
            return eva_time;
        }

        public void setEva_time(String eva_time) {
            this.eva_time = eva_time;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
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
