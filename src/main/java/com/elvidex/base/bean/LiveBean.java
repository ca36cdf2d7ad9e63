/*
 * Holds the details of one live: text fields, a status, chat ids, two stream addresses, share
 * texts and links, watch-time values, an ActivityBean with a url, and a list of WatchRedBean
 * entries. Every accessor stores or returns its field directly, with no checks or copies. The
 * class and both nested types implement Serializable, so a whole LiveBean can pass through Java
 * serialization as long as the list held in watch_red is itself serializable.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping any field makes older serialized LiveBean objects unreadable.
 */
public class LiveBean implements Serializable {
    private String title;
    private String content;
    /**
     * Reads 0 until setStatus runs, so an unset status is indistinguishable from a status of 0.
     */
    private int status;
    private String chat_id;
    private String chat_name;
    /**
     * FLV and M3U8 each hold their own address string through getFLV and getM3U8. Neither one
     * falls back to the other when it is null.
     */
    private String FLV;
    private String M3U8;
    private String live_goods_id;
    private String share_title;
    private String share_content;
    private String share_url;
    private String share_cover;
    private String share_poster;
    private String share_mini_url;
    private int watch_time;
    /**
     * watch_red_status and watch_red_cover are set independently of the watch_red list, and
     * nothing here keeps them consistent with it.
     */
    private int watch_red_status;
    private String watch_red_cover;
    /**
     * Null until setActivity runs, so getActivity().getUrl() needs a null check.
     */
    private ActivityBean activity;
    /** The watch-time red packets of this live. */
    private List<WatchRedBean> watch_red;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getChat_name() {
        return chat_name;
    }

    public void setChat_name(String chat_name) {
        this.chat_name = chat_name;
    }

    public String getFLV() {
        return FLV;
    }

    public void setFLV(String FLV) {
        this.FLV = FLV;
    }

    public String getM3U8() {
        return M3U8;
    }

    public void setM3U8(String M3U8) {
        this.M3U8 = M3U8;
    }

    public String getLive_goods_id() {
        return live_goods_id;
    }

    public void setLive_goods_id(String live_goods_id) {
        this.live_goods_id = live_goods_id;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_cover() {
        return share_cover;
    }

    public void setShare_cover(String share_cover) {
        this.share_cover = share_cover;
    }

    public String getShare_poster() {
        return share_poster;
    }

    public void setShare_poster(String share_poster) {
        this.share_poster = share_poster;
    }

    public String getShare_mini_url() {
        return share_mini_url;
    }

    public void setShare_mini_url(String share_mini_url) {
        this.share_mini_url = share_mini_url;
    }

    public int getWatch_time() {
        return watch_time;
    }

    public void setWatch_time(int watch_time) {
        this.watch_time = watch_time;
    }

    public int getWatch_red_status() {
        return watch_red_status;
    }

    public void setWatch_red_status(int watch_red_status) {
        this.watch_red_status = watch_red_status;
    }

    public String getWatch_red_cover() {
        return watch_red_cover;
    }

    public void setWatch_red_cover(String watch_red_cover) {
        this.watch_red_cover = watch_red_cover;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public static class ActivityBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public List<WatchRedBean> getWatch_red() {
        return watch_red;
    }

    /**
     * Stores the given list itself, so later changes made through that list reference show up in
     * getWatch_red.
     */
    public void setWatch_red(List<WatchRedBean> watch_red) {
        this.watch_red = watch_red;
    }

    /** time is in minutes watched. */
    public static class WatchRedBean implements Serializable {
        private int id;
        private int time;
        /**
         * amount is a String, so the text is kept as given and must be parsed before use in
         * arithmetic.
         */
        private String amount;
        /**
         * is_receive is an int that reads 0 when the field was never set.
         */
        private int is_receive;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }
    }
}
