/*
 * Groups the parts of one bargain's details: share data, the bargain's title and url, counts, a
 * bargain price, a list of user records, an end time, a goods id, a time and a type. All members
 * are plain getters and setters with no checks; unset ints and the double are 0 and unset objects,
 * lists and strings are null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class BargainDetailBean {
    /**
     * Null unless set; its four share fields are reached through ShareBean below.
     */
    private ShareBean share;
    /**
     * This nested BargainBean is its own type, separate from
     * BargainRecordBean.DataBean.BargainBean even though both hold a title and a url.
     */
    private BargainBean bargain;
    private int bargain_number;
    /**
     * A double here, while each user record's price below is a string; the two are read
     * differently.
     */
    private double bargain_price;
    /**
     * Null unless set; the getter returns the stored list itself, so changes made through it
     * affect this object.
     */
    private List<BargainUserRecordBean> bargain_user_record;
    /**
     * end_at and time are both kept as strings, with no parsing or checking in this class.
     */
    private String end_at;
    private int good_id;
    private int number;
    private String time;
    /**
     * An int whose values are not given meaning anywhere in this class; it defaults to 0.
     */
    private int type;

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public BargainBean getBargain() {
        return bargain;
    }

    public void setBargain(BargainBean bargain) {
        this.bargain = bargain;
    }

    public int getBargain_number() {
        return bargain_number;
    }

    public void setBargain_number(int bargain_number) {
        this.bargain_number = bargain_number;
    }

    public double getBargain_price() {
        return bargain_price;
    }

    public void setBargain_price(double bargain_price) {
        this.bargain_price = bargain_price;
    }

    public List<BargainUserRecordBean> getBargain_user_record() {
        return bargain_user_record;
    }

    public void setBargain_user_record(List<BargainUserRecordBean> bargain_user_record) {
        this.bargain_user_record = bargain_user_record;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Title and url of the bargain item, each null until set.
     */
    public static class BargainBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of the user record list: avatar, creation time, description, nickname and price,
     * all strings.
     */
    public static class BargainUserRecordBean {
        private String avatar;
        private String created_at;
        private String desc;
        private String nickname;
        /**
         * Kept as a string, unlike the parent's double bargain_price.
         */
        private String price;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Four string fields for sharing; all are null until set.
     */
    public static class ShareBean {
        private String share_title;
        private String mini_share_url;
        private String share_image;
        private String share_url;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getMini_share_url() {
            return mini_share_url;
        }

        public void setMini_share_url(String mini_share_url) {
            this.mini_share_url = mini_share_url;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
