/*
 * Holds the detail of one draw: scalar fields such as id, name, price, num, open_time and
 * all_join_num, an image list of strings, and three lists of nested types. mycode lists MycodeBean
 * entries. user lists UserBeanXX wrappers around a UserBeanX that has only an avatar. luck_user
 * lists LuckUserBean wrappers around a UserBean with nickname and avatar. Every accessor stores or
 * returns its value directly, lists included, with no copies or checks.
 */
package com.elvidex.base.bean;

import java.util.List;

public class LuckDetailBean {
    private int id;
    private String name;
    /**
     * price is a String kept as given, so parse it before any arithmetic.
     */
    private String price;
    private int num;
    /**
     * Null until setImage runs, so for callers an empty list and an unset field are different
     * cases.
     */
    private List<String> image;
    private String content;
    private String rules;
    /**
     * open_time is a String, so this bean does no date parsing or check.
     */
    private String open_time;
    /**
     * all_join_num is separate from num and from the size of the user list, and nothing here keeps
     * them consistent.
     */
    private int all_join_num;
    private String share_url;
    private List<MycodeBean> mycode;
    /**
     * user holds UserBeanXX entries, which reach an avatar through getUser().getAvatar(). Unlike
     * luck_user entries, they carry no nickname.
     */
    private List<UserBeanXX> user;
    private List<LuckUserBean> luck_user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public int getAll_join_num() {
        return all_join_num;
    }

    public void setAll_join_num(int all_join_num) {
        this.all_join_num = all_join_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<MycodeBean> getMycode() {
        return mycode;
    }

    public void setMycode(List<MycodeBean> mycode) {
        this.mycode = mycode;
    }

    public List<UserBeanXX> getUser() {
        return user;
    }

    public void setUser(List<UserBeanXX> user) {
        this.user = user;
    }

    public List<LuckUserBean> getLuck_user() {
        return luck_user;
    }

    public void setLuck_user(List<LuckUserBean> luck_user) {
        this.luck_user = luck_user;
    }

    public static class MycodeBean {
        private String luck_code;
        /**
         * source and status are ints that read 0 when never set.
         */
        private int source;
        private int status;

        public String getLuck_code() {
            return luck_code;
        }

        public void setLuck_code(String luck_code) {
            this.luck_code = luck_code;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class UserBeanXX {
        private UserBeanX user;

        public UserBeanX getUser() {
            return user;
        }

        public void setUser(UserBeanX user) {
            this.user = user;
        }

        /**
         * Distinct from LuckUserBean.UserBean even though both hold an avatar, so one cannot be
         * assigned to the other.
         */
        public static class UserBeanX {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }

    public static class LuckUserBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Shares its simple name with the nested UserBean classes of LiveInviteRank and
         * LuckAllPeopleBean. Outside this file, refer to it as
         * LuckDetailBean.LuckUserBean.UserBean to keep them apart.
         */
        public static class UserBean {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
