/*
 * Models a user record as public fields with plain getters and setters, and nests LeaderBean,
 * which itself nests MemberBean, and LevelsBean. Callers reach nested values by chaining getters
 * such as getLeader().getMember().getUnionid(). Every link in that chain is null until set, so
 * each level needs a null check. No method derives or validates a value: every getter returns its
 * field as stored and every setter overwrites it.
 */
package com.elvidex.base.bean;

import java.io.Serializable;

/**
 * Serialized with its leader (and the leader's member) and levels, which are Serializable too.
 * No serialVersionUID is declared, so adding or removing a field changes the computed one and
 * older serialized forms stop deserializing.
 */
public class UserBean implements Serializable{

    /**
     * id is an int here, while LeaderBean and MemberBean keep their ids as Strings, so comparing
     * ids across these types needs a conversion.
     */
    public int id;
    public String mobile;
    public String nickname;
    public String avatar;
    /**
     * gender is an int while auth_sex is a String, so the two cannot be compared directly, and
     * nothing here keeps them consistent.
     */
    public int gender;
    public String province;
    public String city;
    public String area;
    public String customer_service;
    public int design_identity;
    /**
     * design_identity and if_admin are ints, and nothing here restricts them to particular values.
     */
    public int if_admin;
    public String weixin;
    public String emchat_password;
    /**
     * auth_status is the only int among the auth_ fields; the name, sex, id card, its start and
     * end, and the birthday are all Strings, so any date check on them needs parsing first.
     */
    public int auth_status;
    public String auth_name;
    public String auth_sex;
    public String auth_idcard;
    public String auth_idcard_start;
    public String auth_idcard_end;
    public String auth_birthday;
    /**
     * new_auth_idcard is kept apart from auth_idcard, and no setter copies one into the other.
     */
    public String new_auth_idcard;
    /**
     * buy_times is an int that defaults to 0, unlike the String counts couponcount and
     * rewardcount.
     */
    public int buy_times;
    public String cardtype_name;
    /**
     * Birth data is split into three Strings, birthyear, birthmonth and birthday, which nothing
     * here combines or validates, and auth_birthday is held apart from all three.
     */
    public String birthmonth;
    public String birthday;
    public String birthyear;
    /**
     * credit1 and credit2 are floats, so decimal amounts are approximate; for example 0.1f widened
     * to double reads as 0.10000000149011612, so formatting or summing these values needs
     * rounding.
     */
    public float credit1;
    public float credit2;
    /**
     * level is a plain int, and levels holds a LevelsBean with its own level field; setLevel does
     * not touch levels and setLevels does not touch level, so the two can disagree.
     */
    public int level;
    /**
     * couponcount and rewardcount are Strings, not ints, so counting or comparing them needs
     * parsing.
     */
    public String couponcount;
    public String rewardcount;
    public String realname;
    public String chat_token;
    /**
     * leader and levels start null and stay null unless set, so getLeader() and getLevels() may
     * return null.
     */
    public LeaderBean leader;
    public LevelsBean levels;
    /**
     * cash_price and crm_haspay are floats like credit1 and credit2 and have the same rounding
     * limits.
     */
    public float cash_price;
    public float crm_haspay;

    public float getCrm_haspay() {
        return crm_haspay;
    }

    public void setCrm_haspay(float crm_haspay) {
        this.crm_haspay = crm_haspay;
    }

    public float getCash_price() {
        return cash_price;
    }

    public void setCash_price(float cash_price) {
        this.cash_price = cash_price;
    }

    /**
     * Returns the stored LevelsBean reference itself, so edits made through it change this user's
     * levels.
     */
    public LevelsBean getLevels() {
        return levels;
    }

    public void setLevels(LevelsBean levels) {
        this.levels = levels;
    }

    /**
     * The getters from here to getLeader return their fields as stored, giving 0 for unset ints
     * and floats and null for unset Strings.
     */
    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public int getDesign_identity() {
        return design_identity;
    }

    public int getIf_admin() {
        return if_admin;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getEmchat_password() {
        return emchat_password;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public String getAuth_sex() {
        return auth_sex;
    }

    public String getAuth_idcard() {
        return auth_idcard;
    }

    public String getAuth_idcard_start() {
        return auth_idcard_start;
    }

    public String getAuth_idcard_end() {
        return auth_idcard_end;
    }

    public String getAuth_birthday() {
        return auth_birthday;
    }

    public String getNew_auth_idcard() {
        return new_auth_idcard;
    }

    public int getBuy_times() {
        return buy_times;
    }

    public String getCardtype_name() {
        return cardtype_name;
    }

    public String getBirthmonth() {
        return birthmonth;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public float getCredit1() {
        return credit1;
    }

    public float getCredit2() {
        return credit2;
    }

    public int getLevel() {
        return level;
    }

    public String getCouponcount() {
        return couponcount;
    }

    public String getRewardcount() {
        return rewardcount;
    }

    public String getRealname() {
        return realname;
    }

    public String getChat_token() {
        return chat_token;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it also change this
     * UserBean's leader.
     */
    public LeaderBean getLeader() {
        return leader;
    }

    /**
     * Each setter from here on overwrites one field and does no checks, so passing null to a
     * String setter stores null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public void setDesign_identity(int design_identity) {
        this.design_identity = design_identity;
    }

    public void setIf_admin(int if_admin) {
        this.if_admin = if_admin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setEmchat_password(String emchat_password) {
        this.emchat_password = emchat_password;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public void setAuth_sex(String auth_sex) {
        this.auth_sex = auth_sex;
    }

    public void setAuth_idcard(String auth_idcard) {
        this.auth_idcard = auth_idcard;
    }

    public void setAuth_idcard_start(String auth_idcard_start) {
        this.auth_idcard_start = auth_idcard_start;
    }

    public void setAuth_idcard_end(String auth_idcard_end) {
        this.auth_idcard_end = auth_idcard_end;
    }

    public void setAuth_birthday(String auth_birthday) {
        this.auth_birthday = auth_birthday;
    }

    public void setNew_auth_idcard(String new_auth_idcard) {
        this.new_auth_idcard = new_auth_idcard;
    }

    public void setBuy_times(int buy_times) {
        this.buy_times = buy_times;
    }

    public void setCardtype_name(String cardtype_name) {
        this.cardtype_name = cardtype_name;
    }

    public void setBirthmonth(String birthmonth) {
        this.birthmonth = birthmonth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public void setCredit1(float credit1) {
        this.credit1 = credit1;
    }

    public void setCredit2(float credit2) {
        this.credit2 = credit2;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCouponcount(String couponcount) {
        this.couponcount = couponcount;
    }

    public void setRewardcount(String rewardcount) {
        this.rewardcount = rewardcount;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setChat_token(String chat_token) {
        this.chat_token = chat_token;
    }

    /**
     * Stores the given reference as is, so later changes to that LeaderBean show through this
     * object.
     */
    public void setLeader(LeaderBean leader) {
        this.leader = leader;
    }

    /**
     * Stores every value as a String, including ids, uniacid and times, so numeric or time
     * comparisons need parsing first; for example "7" and "07" differ as Strings.
     */
    public static class LeaderBean implements Serializable {

        public String id;
        public String user_id;
        public String realname;
        public String role_id;
        public String organization_id;
        public String phone;
        /**
         * chat_url, ding_userId, openid and qrcode are plain Strings, and nothing here checks
         * their format.
         */
        public String chat_url;
        public String ding_userId;
        public String build_role;
        public String rand_time;
        public String create_time;
        public String uniacid;
        public String openid;
        public String qrcode;
        /**
         * member starts null, so getMember() may return null even when this leader is set.
         */
        public MemberBean member;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getOrganization_id() {
            return organization_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getChat_url() {
            return chat_url;
        }

        public String getDing_userId() {
            return ding_userId;
        }

        public String getBuild_role() {
            return build_role;
        }

        public String getRand_time() {
            return rand_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUniacid() {
            return uniacid;
        }

        public String getOpenid() {
            return openid;
        }

        public String getQrcode() {
            return qrcode;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setChat_url(String chat_url) {
            this.chat_url = chat_url;
        }

        public void setDing_userId(String ding_userId) {
            this.ding_userId = ding_userId;
        }

        public void setBuild_role(String build_role) {
            this.build_role = build_role;
        }

        public void setRand_time(String rand_time) {
            this.rand_time = rand_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * Holds only two String values, id and unionid, with plain accessors; it nests inside
         * LeaderBean and is reachable from UserBean only through getLeader().getMember().
         */
        public static class MemberBean implements Serializable {

            public String id;
            public String unionid;

            public String getId() {
                return id;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }
        }
    }

    /**
     * Holds level settings, with ints for ids, counts and flags and Strings for discount,
     * ordermoney and goodsids; uniacid is an int here but a String in LeaderBean.
     */
    public static class LevelsBean implements Serializable{
        public int id;
        public int uniacid;
        public int level;
        public String levelname;
        /**
         * discount and ordermoney are Strings, so any price arithmetic needs parsing in the
         * caller.
         */
        public String discount;
        public String ordermoney;
        /**
         * Declares three separate int fields in one statement; each defaults to 0.
         */
        public int enabled, buygoods,enabledadd;
        /**
         * goodsids is a single String, and its format is not parsed anywhere here.
         */
        public String goodsids;
        /**
         * ordercount is an int while ordermoney is a String, so the two are read and compared
         * differently.
         */
        public int ordercount;
        /**
         * The getters and setters below follow alphabetical order rather than field order, and
         * each one only reads or writes a single field.
         */
        public int getBuygoods() {
            return buygoods;
        }

        public String getDiscount() {
            return discount;
        }

        public int getEnabled() {
            return enabled;
        }

        public int getEnabledadd() {
            return enabledadd;
        }

        public String getGoodsids() {
            return goodsids;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelname() {
            return levelname;
        }

        public int getOrdercount() {
            return ordercount;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public int getUniacid() {
            return uniacid;
        }

        public void setBuygoods(int buygoods) {
            this.buygoods = buygoods;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setEnabledadd(int enabledadd) {
            this.enabledadd = enabledadd;
        }

        public void setGoodsids(String goodsids) {
            this.goodsids = goodsids;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }
    }
}
