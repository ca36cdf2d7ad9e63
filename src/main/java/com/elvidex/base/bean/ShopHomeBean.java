/*
 * Holds a page layout made of one updated_at string and six section lists. TopBackgroundBean
 * carries only an image; TopRightBean adds sys_num to the five fields name, img, turn_type, value
 * and tag. TopIconBean, IconBean, RectangleCardBean and MiddleBannerBean have exactly those five
 * fields. The outer class and every nested class implement Serializable, so a whole instance can
 * be written with Java serialization, provided the List objects it holds are serializable too. No
 * serialVersionUID is declared, so adding or removing a field changes the computed ID, and copies
 * stored before the change fail to deserialize with InvalidClassException.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

public class ShopHomeBean implements Serializable {

    /**
     * Kept as a raw string; no date parsing happens here.
     */
    private String updated_at;
    /**
     * Each section list is null until set, so every getter below can return null as well as an
     * empty list.
     */
    private List<TopBackgroundBean> top_background;
    private List<TopRightBean> top_right;
    private List<TopIconBean> top_icon;
    private List<IconBean> icon;
    private List<RectangleCardBean> rectangle_card;
    private List<MiddleBannerBean> middle_banner;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public List<TopBackgroundBean> getTop_background() {
        return top_background;
    }

    public void setTop_background(List<TopBackgroundBean> top_background) {
        this.top_background = top_background;
    }

    public List<TopRightBean> getTop_right() {
        return top_right;
    }

    public void setTop_right(List<TopRightBean> top_right) {
        this.top_right = top_right;
    }

    public List<TopIconBean> getTop_icon() {
        return top_icon;
    }

    public void setTop_icon(List<TopIconBean> top_icon) {
        this.top_icon = top_icon;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public void setIcon(List<IconBean> icon) {
        this.icon = icon;
    }

    public List<RectangleCardBean> getRectangle_card() {
        return rectangle_card;
    }

    public void setRectangle_card(List<RectangleCardBean> rectangle_card) {
        this.rectangle_card = rectangle_card;
    }

    public List<MiddleBannerBean> getMiddle_banner() {
        return middle_banner;
    }

    public void setMiddle_banner(List<MiddleBannerBean> middle_banner) {
        this.middle_banner = middle_banner;
    }

    /**
     * Background entry with a single image string and nothing to act on.
     */
    public static class TopBackgroundBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Top-right entry; the only section type with sys_num besides the shared five fields.
     */
    public static class TopRightBean implements Serializable {

        private String name;
        private String img;
        /**
         * Integer code read alongside value; this class defines no mapping from code to behavior,
         * and an unset code reads 0.
         */
        private int turn_type;
        private String value;
        private String tag;
        /**
         * Kept as a string, not a number, so any arithmetic on it needs a parse by the caller.
         */
        private String sys_num;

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

        public String getSys_num() {
            return sys_num;
        }

        public void setSys_num(String sys_num) {
            this.sys_num = sys_num;
        }
    }

    /**
     * Same five fields as IconBean, RectangleCardBean and MiddleBannerBean, but a distinct type,
     * so a list of one cannot be assigned to a field expecting another.
     */
    public static class TopIconBean implements Serializable {

        private String name;
        private String img;
        /**
         * 0 when never set, which is indistinguishable here from a code actually sent as 0.
         */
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
     * Icon entry with the shared five fields; a distinct type from TopIconBean despite matching
     * fields.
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
     * Card entry with the shared five fields; changing its fields changes its serialized form
     * independently of the other section types.
     */
    public static class RectangleCardBean implements Serializable {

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
     * Banner entry with the shared five fields; like every nested type here it must stay
     * Serializable, or writing the outer object fails with NotSerializableException.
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
}
