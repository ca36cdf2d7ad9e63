/*
 * Groups a user's counters and a link with a list of priced items. Only the nested item type
 * implements Serializable, so a single item can be serialized on its own while the outer object
 * cannot.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

public class MakeMoneyBean {
    private int zero_buy_times;
    private int invited_num;
    /**
     * Stored as given; no format check is made on the link.
     */
    private String share_link;
    private List<ListBean> list;

    public int getZero_buy_times() {
        return zero_buy_times;
    }

    public void setZero_buy_times(int zero_buy_times) {
        this.zero_buy_times = zero_buy_times;
    }

    public int getInvited_num() {
        return invited_num;
    }

    public void setInvited_num(int invited_num) {
        this.invited_num = invited_num;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implementing Serializable lets a single item be written through Java serialization. No
     * serialVersionUID is declared, so its version id is derived from the class structure, and
     * adding or removing fields makes earlier serialized items unreadable.
     */
    public static class ListBean implements Serializable {
        private int id;
        private int type;
        private int value;
        private String name;
        private String image;
        /**
         * Both prices are kept as strings, so any arithmetic or comparison between new_price and
         * old_price needs parsing first.
         */
        private String new_price;
        private String old_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }
    }
}
