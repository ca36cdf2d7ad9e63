/*
 * Holds a category tree plus share data: an int unevaluate count, a list of LevelBean entries each
 * with its own list of SonBean children, and one ShareBean. The tree is fixed at two levels by the
 * types themselves, since SonBean has no child list. Accessors only store and return references,
 * so lists come back as the very instances passed in and stay null until set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class EvaluateCategoryBean {
    /**
     * A bare int count defaulting to 0; nothing here ties it to the size of level.
     */
    private int unevaluate;
    private List<LevelBean> level;
    private ShareBean share;

    public int getUnevaluate() {
        return unevaluate;
    }

    public void setUnevaluate(int unevaluate) {
        this.unevaluate = unevaluate;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public static class LevelBean {
        /**
         * code and title are kept as given; nothing here checks that codes are unique across
         * levels or between a level and its SonBean children.
         */
        private String code;
        private String title;
        /**
         * crm_img is held as a raw String with no format check.
         */
        private String crm_img;
        /**
         * Null until setSon; null and an empty list are both possible and are not told apart here.
         */
        private List<SonBean> son;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCrm_img() {
            return crm_img;
        }

        public void setCrm_img(String crm_img) {
            this.crm_img = crm_img;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        public static class SonBean {
            private String code;
            private String title;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * A separate type from DoctorParamBean and adds share_mini_url, so share values must be copied
     * field by field between them.
     */
    public static class ShareBean {
        private String share_title;
        private String share_desc;
        private String share_icon;
        private String share_url;
        private String share_mini_url;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_mini_url() {
            return share_mini_url;
        }

        public void setShare_mini_url(String share_mini_url) {
            this.share_mini_url = share_mini_url;
        }
    }
}
