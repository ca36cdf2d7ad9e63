/*
 * Holds one evaluation record: two int scores, two evaluation texts, four further strings and a
 * nested UserBean with avatar and nickname. Every method only reads or writes one field, so the
 * bean keeps no range on the scores and no link between texts and scores.
 */
package com.elvidex.base.bean;

public class DoctorEvaluateDetailBean {
    /**
     * These scores are ints, while DoctorEvaluateListBean and EvaluateDetailBean hold doctor_score
     * as float, so moving a score in here needs an explicit cast that drops the fraction, e.g.
     * 4.5f becomes 4.
     */
    private int doctor_score;
    private int desin_score;
    private String doctor_evaluate;
    private String desin_evaluate;
    private String docname;
    private String consname;
    private String proname;
    /**
     * fcuretime is a raw String; nothing here parses or formats it.
     */
    private String fcuretime;
    /**
     * Null until setUser runs, so getUser().getNickname() needs a null check.
     */
    private UserBean user;

    public int getDoctor_score() {
        return doctor_score;
    }

    public void setDoctor_score(int doctor_score) {
        this.doctor_score = doctor_score;
    }

    public int getDesin_score() {
        return desin_score;
    }

    public void setDesin_score(int desin_score) {
        this.desin_score = desin_score;
    }

    public String getDoctor_evaluate() {
        return doctor_evaluate;
    }

    public void setDoctor_evaluate(String doctor_evaluate) {
        this.doctor_evaluate = doctor_evaluate;
    }

    public String getDesin_evaluate() {
        return desin_evaluate;
    }

    public void setDesin_evaluate(String desin_evaluate) {
        this.desin_evaluate = desin_evaluate;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getConsname() {
        return consname;
    }

    public void setConsname(String consname) {
        this.consname = consname;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getFcuretime() {
        return fcuretime;
    }

    public void setFcuretime(String fcuretime) {
        this.fcuretime = fcuretime;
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
