/*
 * Holds one page of goods comments: total, last_page and a list of entries with the goods,
 * commenter, text, level, time and image URLs. Each entry is a MultiItemEntity, so a multi-type
 * list adapter picks its layout from getItemType, which depends only on whether the entry has
 * images.
 */
package com.elvidex.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class GoodsCommentBean {
    /**
     * total and last_page are stored separately; neither is checked against the size of data.
     */
    private int total;
    private int last_page;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    public static class DataBean implements MultiItemEntity {
        private int id;
        private int goods_id;
        private String goods_title;
        private String marketprice;
        private String nickname;
        private String headimgurl;
        private String content;
        /**
         * level is an int here, unlike the float rating fields in the expert beans.
         */
        private int level;
        private String createtime;
        /**
         * Declared as ArrayList rather than List, so setImages needs an ArrayList argument.
         */
        private ArrayList<String> images;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getItemType() {
            // Returns 2 for an entry with at least one image and 1 otherwise: null images gives 1,
            // an empty list gives 1, and a list of one URL gives 2. An adapter registering layouts
            // must cover both values, and replacing images changes the type returned on the next
            // call.
            return images != null && !images.isEmpty() ? 2 : 1;
        }
    }
}
