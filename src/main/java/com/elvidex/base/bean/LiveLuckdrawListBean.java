/*
 * Holds a long ecs_time and a list of ActivityBean entries. Each entry describes one draw with
 * goods text and image, two price strings, start_time and open_time strings, and an int
 * result_code. Accessors store and return values unchanged, with no parsing.
 */
package com.elvidex.base.bean;

import java.util.List;

public class LiveLuckdrawListBean {
    /**
     * ecs_time is a long while each entry's start_time and open_time are Strings. This class does
     * no conversion between them, so any comparison has to parse the strings first.
     */
    private long ecs_time;
    private List<ActivityBean> activity;

    public long getEcs_time() {
        return ecs_time;
    }

    public void setEcs_time(long ecs_time) {
        this.ecs_time = ecs_time;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public static class ActivityBean {
        private int id;
        /**
         * Spelled goods_tile here and in LiveLuckdrawResultBean, so any code that maps by name
         * must use that exact spelling.
         */
        private String goods_tile;
        private String goods_thumb;
        private String marketprice;
        private String productprice;
        private String start_time;
        private String open_time;
        /**
         * result_code reads 0 until set, indistinguishable from an explicit 0.
         */
        private int result_code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_tile() {
            return goods_tile;
        }

        public void setGoods_tile(String goods_tile) {
            this.goods_tile = goods_tile;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public int getResult_code() {
            return result_code;
        }

        public void setResult_code(int result_code) {
            this.result_code = result_code;
        }
    }
}
