/*
 * Holds one goods record (GoodBean) beside a paged collection (ItemsBean) as plain data, with
 * every method reading or writing exactly one field. The structure nests four levels deep:
 * ItemsBean keeps a list of DataBean, each DataBean keeps a list of ChildrenBean, and each
 * ChildrenBean keeps one UserBean. Every class here implements Serializable, so a whole
 * GoodsQABean graph can go through Java serialization, as long as each List held at runtime is
 * itself serializable. Nothing checks values or links levels to each other; unset numbers read as
 * 0 and unset references as null.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a member changes it, and bytes serialized before the change then fail to read back
 * with InvalidClassException.
 */
public class GoodsQABean implements Serializable {

    /**
     * good and items are set independently and either may be null, so code reading one must not
     * assume the other is present.
     */
    public GoodBean good;
    public ItemsBean items;

    public GoodBean getGood() {
        return good;
    }

    public ItemsBean getItems() {
        return items;
    }

    public void setGood(GoodBean good) {
        this.good = good;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    /**
     * The many int flag fields accept any int; nothing limits them to 0 and 1, so setIs_group(5)
     * stores 5 unchanged and a check like is_group == 1 then sees false.
     */
    public static class GoodBean implements Serializable{

        public int id;
        public int pcate;
        public String title;
        public String description;
        public String content;
        public String thumb;
        public String goodssn;
        /**
         * Prices, including new_price, special_price, group_price and expresses_price, are
         * strings; sums or comparisons need parsing first, since text order differs from numeric
         * order.
         */
        public String productprice;
        public String marketprice;
        /**
         * total, maxbuy and usermaxbuy are not checked against each other, so maxbuy 3 with total
         * 0 is stored as given.
         */
        public int total;
        public int maxbuy;
        public int usermaxbuy;
        /**
         * video and category_id are typed Object; callers must test the runtime type before
         * casting, and either may be null.
         */
        public Object video;
        public String share_title;
        public String share_icon;
        public int hasoption;
        public int is_special;
        public int is_coupon;
        public int is_group;
        public int status;
        public int sales;
        public int salesreal;
        public int istime;
        public String new_price;
        public String special_price;
        public int is_cashback;
        public int is_contract;
        public int isverify;
        public String cates;
        public String share_url;
        public String small_share_url;
        public int group_number;
        public String group_price;
        public int is_group_show;
        public int is_new_user;
        public int is_new_crm;
        public Object category_id;
        /**
         * thumb_url is a list while thumb is a single string; the setter stores the caller's list
         * reference, so later changes to that list show here.
         */
        public List<String> thumb_url;

        public Object getCategory_id() {
            return category_id;
        }

        public String getCates() {
            return cates;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Reads expresses_price, which is declared at the end of the class; declaration order has
         * no effect on methods, and the field starts as null.
         */
        public String getExpresses_price() {
            return expresses_price;
        }

        public String getGoodssn() {
            return goodssn;
        }

        public int getGroup_number() {
            return group_number;
        }

        public String getGroup_price() {
            return group_price;
        }

        public int getHasoption() {
            return hasoption;
        }

        public int getId() {
            return id;
        }

        public int getIs_cashback() {
            return is_cashback;
        }

        public int getIs_contract() {
            return is_contract;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public int getIs_group() {
            return is_group;
        }

        public int getIs_group_show() {
            return is_group_show;
        }

        public int getIs_new_crm() {
            return is_new_crm;
        }

        public int getIs_new_user() {
            return is_new_user;
        }

        public int getIs_special() {
            return is_special;
        }

        /**
         * is_two, timeend and timestart are declared after all the accessors, yet behave like the
         * other fields and start at 0.
         */
        public int getIs_two() {
            return is_two;
        }

        public int getIstime() {
            return istime;
        }

        public int getIsverify() {
            return isverify;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public int getMaxbuy() {
            return maxbuy;
        }

        public String getNew_price() {
            return new_price;
        }

        public int getPcate() {
            return pcate;
        }

        public String getProductprice() {
            return productprice;
        }

        public int getSales() {
            return sales;
        }

        public int getSalesreal() {
            return salesreal;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getSmall_share_url() {
            return small_share_url;
        }

        public String getSpecial_price() {
            return special_price;
        }

        public int getStatus() {
            return status;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getThumb_url() {
            return thumb_url;
        }

        /**
         * timestart and timeend are separate ints with no check that timestart is not later than
         * timeend; an unset pair reads as 0 and 0.
         */
        public int getTimeend() {
            return timeend;
        }

        public int getTimestart() {
            return timestart;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public int getUsermaxbuy() {
            return usermaxbuy;
        }

        public Object getVideo() {
            return video;
        }

        public void setCategory_id(Object category_id) {
            this.category_id = category_id;
        }

        public void setCates(String cates) {
            this.cates = cates;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpresses_price(String expresses_price) {
            this.expresses_price = expresses_price;
        }

        public void setGoodssn(String goodssn) {
            this.goodssn = goodssn;
        }

        public void setGroup_number(int group_number) {
            this.group_number = group_number;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public void setHasoption(int hasoption) {
            this.hasoption = hasoption;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_cashback(int is_cashback) {
            this.is_cashback = is_cashback;
        }

        public void setIs_contract(int is_contract) {
            this.is_contract = is_contract;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public void setIs_group_show(int is_group_show) {
            this.is_group_show = is_group_show;
        }

        public void setIs_new_crm(int is_new_crm) {
            this.is_new_crm = is_new_crm;
        }

        public void setIs_new_user(int is_new_user) {
            this.is_new_user = is_new_user;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public void setIs_two(int is_two) {
            this.is_two = is_two;
        }

        public void setIstime(int istime) {
            this.istime = istime;
        }

        public void setIsverify(int isverify) {
            this.isverify = isverify;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public void setMaxbuy(int maxbuy) {
            this.maxbuy = maxbuy;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public void setPcate(int pcate) {
            this.pcate = pcate;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setSalesreal(int salesreal) {
            this.salesreal = salesreal;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setSmall_share_url(String small_share_url) {
            this.small_share_url = small_share_url;
        }

        public void setSpecial_price(String special_price) {
            this.special_price = special_price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Stores the given list by reference; passing null makes getThumb_url return null.
         */
        public void setThumb_url(List<String> thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setTimeend(int timeend) {
            this.timeend = timeend;
        }

        public void setTimestart(int timestart) {
            this.timestart = timestart;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUsermaxbuy(int usermaxbuy) {
            this.usermaxbuy = usermaxbuy;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        /**
         * These four fields, declared after the methods, complete the members that
         * expresses-price, is-two and time accessors use.
         */
        public String expresses_price;
        public int is_two;
        public int timeend;
        public int timestart;
    }

    /**
     * Numeric fields and URL strings sit beside the data list, and no method computes any of them
     * from it: per_page 10 with a three-element data list, or total 0 with entries present, is
     * kept exactly as set.
     */
    public static class ItemsBean implements Serializable{

        public int current_page;
        public String first_page_url;
        public int from;
        public int last_page;
        public String last_page_url;
        /**
         * next_page_url and prev_page_url are typed Object, unlike the String first and last URLs,
         * so a reader must handle null or a non-String value before using them as text.
         */
        public Object next_page_url;
        public String path;
        public int per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        /**
         * data is the only link from this level down to the entries; a null list and an empty list
         * are both possible and must be told apart by callers.
         */
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public Object getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public Object getPrev_page_url() {
            return prev_page_url;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(Object next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(Object prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Static nested inside ItemsBean, so it is named ItemsBean.DataBean from outside this
         * file; it holds one entry with its own children list.
         */
        public static class DataBean implements Serializable{

            public int id;
            public int good_id;
            public String name;
            /**
             * parent_id is a plain int alongside the children list, and nothing keeps it
             * consistent with where this entry sits in the structure.
             */
            public int parent_id;
            public int user_id;
            /**
             * Both timestamps stay as unparsed strings, so ordering entries by time needs parsing
             * first.
             */
            public String created_at;
            public String updated_at;
            /**
             * Holds the next level down; each ChildrenBean in it has no list of its own, so the
             * nesting of entries stops here at two levels.
             */
            public List<ChildrenBean> children;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getGood_id() {
                return good_id;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setGood_id(int good_id) {
                this.good_id = good_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Carries the same id, good_id, name, parent_id, user_id and timestamp fields as
             * DataBean, swapping the children list for a single user object.
             */
            public static class ChildrenBean implements Serializable {

                public int id;
                public int good_id;
                public String name;
                public int parent_id;
                public int user_id;
                public String created_at;
                public String updated_at;
                /**
                 * user and user_id are set separately, so user_id may differ from user.id, and
                 * user may be null while user_id holds a number.
                 */
                public UserBean user;

                public String getCreated_at() {
                    return created_at;
                }

                public int getGood_id() {
                    return good_id;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public UserBean getUser() {
                    return user;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setGood_id(int good_id) {
                    this.good_id = good_id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                /**
                 * The deepest class in the structure, reached as
                 * ItemsBean.DataBean.ChildrenBean.UserBean; it holds only an id and two strings.
                 */
                public static class UserBean implements Serializable{

                    public int id;
                    public String nickname;
                    /**
                     * avatar is plain text with no format check; an unset avatar reads as null.
                     */
                    public String avatar;

                    public String getAvatar() {
                        return avatar;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }
            }
        }
    }

}
