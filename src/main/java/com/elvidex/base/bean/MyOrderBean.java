/*
 * Holds one page of order records. Each DataBean nests a list of GoodsBean lines, one
 * GroupDataBean and one ShareBean, beside many int flags and a pair of status fields. No method
 * derives, checks or changes a value, so the stored fields are exactly what was set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class MyOrderBean {
    /**
     * Reads 0 until set, just like every other int field in this file.
     */
    private int last_page;
    private List<DataBean> data;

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

    /**
     * Keeps status both as an int and as the string statusstr; nothing here keeps the two in step.
     */
    public static class DataBean {
        private int id;
        private String ordersn;
        private int status;
        private String statusstr;
        /**
         * A double, so a decimal amount is held in binary form: 0.1 plus 0.2 gives
         * 0.30000000000000004, and any sum or comparison needs rounding or a tolerance.
         */
        private double price;
        /**
         * This and the following int fields carry codes and flags with no named constants or range
         * checks here; any value, negative ones included, is stored as given.
         */
        private int paytype;
        private int refundstate;
        private int isverify;
        private int dispatchtype;
        private int iscomment;
        private int is_cashback;
        private int is_cashback_num;
        private int is_group;
        private int order_group_id;
        /**
         * A plain int with no unit stated in this class.
         */
        private int auto_refund_time;
        /**
         * A raw string that sits beside the goods list, not inside any GoodsBean.
         */
        private String hasoption_title;
        /**
         * Null until set; an order whose list is null or empty has no lines to show.
         */
        private List<GoodsBean> goods;
        /**
         * May be null, for example when no group data was set; read it only after a null check.
         */
        private GroupDataBean group_data;
        /**
         * May be null; code opening a share must check it first.
         */
        private ShareBean share;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusstr() {
            return statusstr;
        }

        public void setStatusstr(String statusstr) {
            this.statusstr = statusstr;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public int getRefundstate() {
            return refundstate;
        }

        public void setRefundstate(int refundstate) {
            this.refundstate = refundstate;
        }

        public int getIsverify() {
            return isverify;
        }

        public void setIsverify(int isverify) {
            this.isverify = isverify;
        }

        public int getDispatchtype() {
            return dispatchtype;
        }

        public void setDispatchtype(int dispatchtype) {
            this.dispatchtype = dispatchtype;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public int getIs_cashback() {
            return is_cashback;
        }

        public void setIs_cashback(int is_cashback) {
            this.is_cashback = is_cashback;
        }

        public int getIs_cashback_num() {
            return is_cashback_num;
        }

        public void setIs_cashback_num(int is_cashback_num) {
            this.is_cashback_num = is_cashback_num;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public int getOrder_group_id() {
            return order_group_id;
        }

        public void setOrder_group_id(int order_group_id) {
            this.order_group_id = order_group_id;
        }

        public int getAuto_refund_time() {
            return auto_refund_time;
        }

        public void setAuto_refund_time(int auto_refund_time) {
            this.auto_refund_time = auto_refund_time;
        }

        public String getHasoption_title() {
            return hasoption_title;
        }

        public void setHasoption_title(String hasoption_title) {
            this.hasoption_title = hasoption_title;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public GroupDataBean getGroup_data() {
            return group_data;
        }

        public void setGroup_data(GroupDataBean group_data) {
            this.group_data = group_data;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Holds one order line with its title, thumbnail, count, two prices and three about
         * fields.
         */
        public static class GoodsBean {
            private String title;
            private String thumb;
            /**
             * An int count with no lower bound here, so 0 or a negative value is stored as given.
             */
            private int total;
            /**
             * Both prices are doubles with the same rounding caveat as the order price; nothing
             * here relates either one to the order total.
             */
            private double price;
            private double new_price;
            /**
             * Two int flags with no named constants here; a value other than 0 or 1 is stored
             * unchanged.
             */
            private int show_about;
            private int is_about;
            /**
             * A raw string; nothing here checks its format.
             */
            private String about_url;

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

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getNew_price() {
                return new_price;
            }

            public void setNew_price(double new_price) {
                this.new_price = new_price;
            }

            public int getShow_about() {
                return show_about;
            }

            public void setShow_about(int show_about) {
                this.show_about = show_about;
            }

            public int getIs_about() {
                return is_about;
            }

            public void setIs_about(int is_about) {
                this.is_about = is_about;
            }

            public String getAbout_url() {
                return about_url;
            }

            public void setAbout_url(String about_url) {
                this.about_url = about_url;
            }
        }

        /**
         * Two ints that nothing here compares, so number may be larger than group_number.
         */
        public static class GroupDataBean {
            private int group_number;
            private int number;

            public int getGroup_number() {
                return group_number;
            }

            public void setGroup_number(int group_number) {
                this.group_number = group_number;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }

        /**
         * Four strings passed through unchanged; any of them may be null.
         */
        public static class ShareBean {
            private String share_url;
            private String share_title;
            private String description;
            private String share_icon;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public void setShare_icon(String share_icon) {
                this.share_icon = share_icon;
            }
        }
    }
}
