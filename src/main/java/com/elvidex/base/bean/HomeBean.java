/*
 * Two independent item types nested in an empty outer class: icons with image URL, text and color,
 * and book categories with cover photo and name.
 */
package com.elvidex.base.bean;

/** Home page data; callers only use its nested item types. */
public class HomeBean {
    public static class IconBean {
        private String imgurl;
        private String text;
        /**
         * color is a plain string; turning it into a color value happens outside this class.
         */
        private String color;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Holds only cover_photo and name, both null until set.
     */
    public static class BookCategoryBean {
        private String cover_photo;
        private String name;

        public String getCover_photo() {
            return cover_photo;
        }

        public void setCover_photo(String cover_photo) {
            this.cover_photo = cover_photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
