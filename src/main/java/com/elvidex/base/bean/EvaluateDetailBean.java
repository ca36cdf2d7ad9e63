/*
 * Holds one evaluation in full: id and flag ints, a time string, content and name strings, two
 * float scores, an experience count, an image list, a nested UserBean and a list of ReplysBean
 * replies. The class and both nested types implement Serializable, so the whole object graph can
 * go through Java serialization. Accessors only read or write fields, with no copies or checks.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization succeeds only if every reachable object is serializable: the String and ArrayList
 * fields are, but replys is typed List, so the instance set there must also be serializable or
 * writing throws NotSerializableException.
 */
public class EvaluateDetailBean implements Serializable {
    private int id;
    /**
     * anonymous and is_excellent are bare ints with no named constants or range check in this
     * class.
     */
    private int anonymous;
    private int is_excellent;
    private String eva_time;
    private String evaluate_content;
    private String excutename;
    private String consname;
    private String proname;
    /**
     * Both scores are floats, so a value like 4.5 survives; unset they read 0.0.
     */
    private float doctor_score;
    private float desin_score;
    private int experience_times;
    /**
     * ArrayList-typed and returned as the same instance; null until setImages runs.
     */
    private ArrayList<String> images;
    private UserBean user;
    private List<ReplysBean> replys;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getIs_excellent() {
        return is_excellent;
    }

    public void setIs_excellent(int is_excellent) {
        this.is_excellent = is_excellent;
    }

    public String getEva_time() {
        return eva_time;
    }

    public void setEva_time(String eva_time) {
        this.eva_time = eva_time;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public String getExcutename() {
        return excutename;
    }

    public void setExcutename(String excutename) {
        this.excutename = excutename;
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

    public float getDoctor_score() {
        return doctor_score;
    }

    public void setDoctor_score(float doctor_score) {
        this.doctor_score = doctor_score;
    }

    public float getDesin_score() {
        return desin_score;
    }

    public void setDesin_score(float desin_score) {
        this.desin_score = desin_score;
    }

    public int getExperience_times() {
        return experience_times;
    }

    public void setExperience_times(int experience_times) {
        this.experience_times = experience_times;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ReplysBean> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplysBean> replys) {
        this.replys = replys;
    }

    /**
     * UserBean and ReplysBean must stay Serializable because the outer class holds them as fields;
     * without the interface, serializing a bean with a non-null user or a non-empty replys list
     * fails.
     */
    public static class UserBean implements Serializable {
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

    public static class ReplysBean implements Serializable {
        /**
         * type is a bare int whose values this class does not define; reply_images, like images,
         * stays null until set.
         */
        private int type;
        private String reply;
        private String created_at;
        private ArrayList<String> reply_images;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public ArrayList<String> getReply_images() {
            return reply_images;
        }

        public void setReply_images(ArrayList<String> reply_images) {
            this.reply_images = reply_images;
        }
    }
}
