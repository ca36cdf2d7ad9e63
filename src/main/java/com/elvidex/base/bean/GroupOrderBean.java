/*
 * Holds a group-buy record: the good's id, two counts, an end time, two int flags for the current
 * user, a goods block and a list of orders. The goods block mixes display data such as title,
 * thumb, sales and a double group_price with share data: share_url, share_title, share_icon and
 * mini_url. Each order carries only its user's avatar, so that is all that can be read from the
 * order list.
 */
package com.elvidex.base.bean;

import java.util.List;

public class GroupOrderBean {
    private int good_id;
    /**
     * number and group_number are separate ints; this class does not relate them or check one
     * against the other.
     */
    private int number;
    private int group_number;
    /**
     * end_time is an int with no unit given here; it reads 0 when absent.
     */
    private int end_time;
    /**
     * Both flags are ints, not booleans, and nothing here limits them to 0 and 1.
     */
    private int is_group_user;
    private int can_participate_in;
    /**
     * Null when the record has no goods block, so chains such as getGoods().getShare_url() must
     * check it first.
     */
    private GoodsBean goods;
    private List<OrderBean> order;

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

    public int getGroup_number() {
        return group_number;
    }

    public void setGroup_number(int group_number) {
        this.group_number = group_number;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getIs_group_user() {
        return is_group_user;
    }

    public void setIs_group_user(int is_group_user) {
        this.is_group_user = is_group_user;
    }

    public int getCan_participate_in() {
        return can_participate_in;
    }

    public void setCan_participate_in(int can_participate_in) {
        this.can_participate_in = can_participate_in;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public static class GoodsBean {
        private String title;
        private String thumb;
        private int sales;
        /**
         * A double, unlike the string prices in the other goods beans, so formatting it is left to
         * the caller.
         */
        private double group_price;
        private String description;
        /**
         * The four share fields are independent strings; any of them may be null while the others
         * are set.
         */
        private String share_url;
        private String share_title;
        private String share_icon;
        private String mini_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public double getGroup_price() {
            return group_price;
        }

        public void setGroup_price(double group_price) {
            this.group_price = group_price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getMini_url() {
            return mini_url;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }
    }

    /**
     * A group order reduced to its user; getUser() may be null, so reading the avatar needs a null
     * check.
     */
    public static class OrderBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
