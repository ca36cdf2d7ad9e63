/*
 * Holds four lists of display items plus an update time string. Each item type has the same five
 * fields: name, image, an int turn_type, a value and a tag. Every class here is Serializable, so
 * the whole tree can be serialized together. None declares a serialVersionUID, so the JVM computes
 * one from the class shape, and adding or removing a field changes it and stops earlier serialized
 * data from reading back.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested item class is Serializable as well, which serialization of this object needs.
 */
public class NewHomeBean implements Serializable {

    /**
     * A raw string; nothing here parses it or compares it with any other time.
     */
    private String updated_at;
    /**
     * Each list is null until set, and the getters hand back the stored list itself rather than a
     * copy.
     */
    private List<TopBannerBean> top_banner;
    private List<MiddleBannerBean> middle_banner;
    private List<IconBean> icon;
    private List<TopRightBean> top_right;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public List<TopBannerBean> getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(List<TopBannerBean> top_banner) {
        this.top_banner = top_banner;
    }

    public List<MiddleBannerBean> getMiddle_banner() {
        return middle_banner;
    }

    public void setMiddle_banner(List<MiddleBannerBean> middle_banner) {
        this.middle_banner = middle_banner;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public void setIcon(List<IconBean> icon) {
        this.icon = icon;
    }

    public List<TopRightBean> getTop_right() {
        return top_right;
    }

    public void setTop_right(List<TopRightBean> top_right) {
        this.top_right = top_right;
    }

    /**
     * Shares its five fields with the other three item classes, but there is no common supertype,
     * so code that takes a TopBannerBean will not accept an IconBean without a conversion.
     */
    public static class TopBannerBean implements Serializable {

        private String name;
        private String img;
        /**
         * A bare int whose meaning lives with the code that reads it; it reads 0 until set.
         */
        private int turn_type;
        /**
         * Kept as a string whatever turn_type holds, so a reader must parse it into whatever form
         * that type needs.
         */
        private String value;
        private String tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * The same five-field layout as TopBannerBean, kept as a separate type.
     */
    public static class MiddleBannerBean implements Serializable {

        private String name;
        private String img;
        private int turn_type;
        private String value;
        private String tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * The same five-field layout again; changes made to one item class are not copied into the
     * others.
     */
    public static class IconBean implements Serializable {

        private String name;
        private String img;
        private int turn_type;
        private String value;
        private String tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * The last of the four matching item classes; it is Serializable like the rest.
     */
    public static class TopRightBean implements Serializable {

        private String name;
        private String img;
        private int turn_type;
        private String value;
        private String tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
