/*
 * Describes a member's profile, growth figures, current card and the full list of cards. Every
 * type in the file implements Serializable, so the whole graph, including the nested card and
 * rights lists, can be written together through Java serialization. None of the classes compute
 * anything: getters return the last value set, and list getters return the stored list itself, so
 * changes made through it affect this object.
 */
package com.elvidex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the version id of each type is derived from its class
 * structure; changing the fields of any of them makes earlier serialized data of that type
 * unreadable.
 */
public class MemberBean implements Serializable {
    private String username;
    private String mobile;
    private String avatar;
    /**
     * is_vip and can_open_vip are separate ints; this class never derives one from the other or
     * restricts them to 0 and 1.
     */
    private int is_vip;
    private int can_open_vip;
    /**
     * Growth values are floats with about seven significant digits; the card need_growth fields
     * are floats too, so comparisons between them stay at float precision.
     */
    private float total_growth;
    private float today_growth;
    private int cfmemberintegal;
    /**
     * Null until set; it is a different type from the entries in cards, so the current card cannot
     * be the same object as any of them.
     */
    private NowCardBean now_card;
    /**
     * Serializing a MemberBean also serializes this list and its elements, so the list instance
     * itself must be serializable; a non-null list that is not would throw
     * NotSerializableException.
     */
    private List<CardsBean> cards;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getCan_open_vip() {
        return can_open_vip;
    }

    public void setCan_open_vip(int can_open_vip) {
        this.can_open_vip = can_open_vip;
    }

    public float getTotal_growth() {
        return total_growth;
    }

    public void setTotal_growth(float total_growth) {
        this.total_growth = total_growth;
    }

    public float getToday_growth() {
        return today_growth;
    }

    public void setToday_growth(float today_growth) {
        this.today_growth = today_growth;
    }

    public int getCfmemberintegal() {
        return cfmemberintegal;
    }

    public void setCfmemberintegal(int cfmemberintegal) {
        this.cfmemberintegal = cfmemberintegal;
    }

    public NowCardBean getNow_card() {
        return now_card;
    }

    public void setNow_card(NowCardBean now_card) {
        this.now_card = now_card;
    }

    public List<CardsBean> getCards() {
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    /**
     * Holds the member's current card. Compared with CardsBean, it has no card_status and keeps a
     * single background string, my_bg, where list cards hold several colour and background
     * strings.
     */
    public static class NowCardBean implements Serializable {
        private String name;
        private int number;
        private String card_icon;
        private String my_bg;
        /**
         * A float threshold stored as given; this class does not compare it with total_growth.
         */
        private float need_growth;
        /**
         * Typed by the empty RightsBean, so each entry carries no fields; only the list's length
         * and any null entries are kept.
         */
        private List<RightsBean> rights;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getCard_icon() {
            return card_icon;
        }

        public void setCard_icon(String card_icon) {
            this.card_icon = card_icon;
        }

        public String getMy_bg() {
            return my_bg;
        }

        public void setMy_bg(String my_bg) {
            this.my_bg = my_bg;
        }

        public float getNeed_growth() {
            return need_growth;
        }

        public void setNeed_growth(float need_growth) {
            this.need_growth = need_growth;
        }

        public List<RightsBean> getRights() {
            return rights;
        }

        public void setRights(List<RightsBean> rights) {
            this.rights = rights;
        }

        /**
         * Declares no fields, so an instance holds no values; it implements Serializable so that
         * the rights list above can still be serialized.
         */
        public static class RightsBean implements Serializable {
        }
    }

    /**
     * One card in the full card list, with status and colour fields; its rights use RightsBeanX, a
     * separate type from the current card's empty RightsBean.
     */
    public static class CardsBean implements Serializable {
        private String name;
        private int number;
        private int card_status;
        private float need_growth;
        private String card_icon;
        private String my_color;
        private String right_bg;
        private String right_user_color;
        private String right_growth_color;
        private List<RightsBeanX> rights;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getCard_status() {
            return card_status;
        }

        public void setCard_status(int card_status) {
            this.card_status = card_status;
        }

        public float getNeed_growth() {
            return need_growth;
        }

        public void setNeed_growth(float need_growth) {
            this.need_growth = need_growth;
        }

        public String getCard_icon() {
            return card_icon;
        }

        public void setCard_icon(String card_icon) {
            this.card_icon = card_icon;
        }

        public String getMy_color() {
            return my_color;
        }

        public void setMy_color(String my_color) {
            this.my_color = my_color;
        }

        public String getRight_bg() {
            return right_bg;
        }

        public void setRight_bg(String right_bg) {
            this.right_bg = right_bg;
        }

        public String getRight_user_color() {
            return right_user_color;
        }

        public void setRight_user_color(String right_user_color) {
            this.right_user_color = right_user_color;
        }

        public String getRight_growth_color() {
            return right_growth_color;
        }

        public void setRight_growth_color(String right_growth_color) {
            this.right_growth_color = right_growth_color;
        }

        public List<RightsBeanX> getRights() {
            return rights;
        }

        public void setRights(List<RightsBeanX> rights) {
            this.rights = rights;
        }

        /**
         * Distinct from NowCardBean.RightsBean; unlike that empty type, it carries a title, an
         * icon, intro text and a lock flag.
         */
        public static class RightsBeanX implements Serializable {
            private String title;
            private String icon_img;
            private String card_intro;
            /**
             * An int flag stored as given, with no restriction to 0 or 1.
             */
            private int is_lock;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon_img() {
                return icon_img;
            }

            public void setIcon_img(String icon_img) {
                this.icon_img = icon_img;
            }

            public String getCard_intro() {
                return card_intro;
            }

            public void setCard_intro(String card_intro) {
                this.card_intro = card_intro;
            }

            public int getIs_lock() {
                return is_lock;
            }

            public void setIs_lock(int is_lock) {
                this.is_lock = is_lock;
            }
        }
    }
}
