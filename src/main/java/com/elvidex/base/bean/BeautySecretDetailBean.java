/*
 * Holds one detail record as plain data: text fields, media references, a share link, one nested
 * doctor record and a list of goods records. There is no logic here; each method reads or writes
 * one private field, and the nested types work the same way. Nothing is validated or derived, so
 * unset object fields stay null and the int id in GoodsBean stays 0.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BeautySecretDetailBean {
    private String title;
    private String desc;
    private String content;
    private String cover;
    private String video;
    /**
     * The underscore in share_url carries over into getShare_url and setShare_url, so any mapping
     * by field or accessor name depends on this exact spelling.
     */
    private String share_url;
    private DoctorBean doctor;
    /**
     * getGoods returns this same list reference and setGoods keeps the caller's list, so changes
     * made through either side show up in this object.
     */
    private List<GoodsBean> goods;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * This DoctorBean is a different type from the two-field DoctorBean nested in
     * BeautySecretListBean.DataBean; they share a simple name but are not interchangeable.
     */
    public static class DoctorBean {
        private String avatar;
        private String name;
        private String position;
        private String project_names;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getProject_names() {
            return project_names;
        }

        public void setProject_names(String project_names) {
            this.project_names = project_names;
        }
    }

    public static class GoodsBean {
        private int id;
        /**
         * marketprice is kept as a String and never parsed here, so whatever number format is set
         * comes back unchanged.
         */
        private String marketprice;
        private String thumb;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
