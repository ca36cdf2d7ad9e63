/*
 * Holds one page of a paged result as plain data. The outer class carries the page counters and
 * page links, and its data list holds DataBean entries. Each DataBean nests a BookRecordBean,
 * which in turn nests a BookBean and a UserBeanX, plus a separate UserBean. Every field in every
 * type is public and also has a getter and a setter that read or write it directly, with no
 * checks, copies or derived values. No call order is needed, and any field that is never set keeps
 * the Java default: 0, false or null.
 */
package com.elvidex.base.bean;

import java.util.List;

/**
 * Top-level page container. It declares no constructor, so only the implicit no-argument one
 * exists, and a new instance has every int at 0 and every reference at null until it is filled in.
 */
public class DiaryPartakeBean {


    /**
     * Page counter, stored as given. Nothing compares it with last_page or total, so a
     * current_page of 5 with a last_page of 3 is kept without complaint. A value left at the
     * default 0 cannot be told apart from an explicit 0.
     */
    public int current_page;
    /**
     * Entries of this page. The field is null until assigned, which differs from an empty list, so
     * readers must handle both before iterating. Its size is not checked against per_page, from or
     * to.
     */
    public List<DataBean> data;
    /**
     * Link to the first page, held as text with no parsing or validation.
     */
    public String first_page_url;
    /**
     * Lower bound of the entries on this page. Nothing here derives it from current_page and
     * per_page: with per_page 10 and current_page 2, from stays whatever was written, such as 0 if
     * never set.
     */
    public int from;
    /**
     * Last page number, kept independent of current_page and total. No code here computes it, so a
     * total of 25 with a per_page of 10 does not produce 3 unless a writer stores 3.
     */
    public int last_page;
    public String last_page_url;
    /**
     * Typed as Object rather than String, so any value type may be stored here. A reader wanting
     * text must test the type, for example with instanceof String, and must also expect null,
     * which is the default.
     */
    public Object next_page_url;
    /**
     * Base path, stored as plain text.
     */
    public String path;
    /**
     * Page size as supplied. Nothing here uses it for division or bounds, so 0 or a negative
     * number is stored without effect.
     */
    public int per_page;
    /**
     * Like next_page_url, this is an Object field, so readers must check its runtime type and
     * allow for null before treating it as a link.
     */
    public Object prev_page_url;
    /**
     * Upper bound of the entries on this page. It is not checked against from, so a to smaller
     * than from is kept as is.
     */
    public int to;
    /**
     * Overall count, as an int. It can hold values up to 2147483647, and the setter accepts
     * negatives without any check.
     */
    public int total;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Like every setter in this document, it uses this. because the parameter has the same name as
     * the field. Without the prefix the assignment would copy the parameter onto itself and leave
     * the field unchanged.
     */
    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes this bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getData. Passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    /**
     * Returns Object, matching the field type, so callers must cast or type-check the result.
     */
    public Object getNext_page_url() {
        return next_page_url;
    }

    public void setNext_page_url(Object next_page_url) {
        this.next_page_url = next_page_url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public Object getPrev_page_url() {
        return prev_page_url;
    }

    /**
     * Accepts any object or null and stores it unchanged, so nothing here guarantees the field
     * holds a string.
     */
    public void setPrev_page_url(Object prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * Returns the raw count. Nothing here recomputes it from the data list, so it may differ from
     * data.size().
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry in the page. The class is static and nested, so it can be created as new
     * DiaryPartakeBean.DataBean() without an outer instance, and it holds no link back to the page
     * that contains it.
     */
    public static class DataBean {

        /**
         * Kept separately from book_record, and nothing keeps the two in step. An entry with
         * book_id 5 and a book_record whose book_id is 7 is stored exactly as given.
         */
        public int book_id;
        /**
         * Nested record object. It is null until set, so readers should check it before calling
         * its getters to avoid a NullPointerException.
         */
        public BookRecordBean book_record;
        /**
         * Text body of the entry. It is distinct from BookRecordBean.content, which is a separate
         * field on the nested record.
         */
        public String content;
        /**
         * The timestamp is held as a raw string. Nothing here parses or orders it, so comparing
         * two entries by time needs parsing elsewhere.
         */
        public String created_at;
        public int id;
        public String updated_at;
        /**
         * Nested short user object, independent of user_id. A user whose id is 3 beside a user_id
         * of 4 is kept unchanged.
         */
        public UserBean user;
        /**
         * Plain int defaulting to 0. An unset value looks the same as an explicit 0.
         */
        public int user_id;


        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        /**
         * Returns the nested object by reference, so changes made through it affect this entry.
         */
        public BookRecordBean getBook_record() {
            return book_record;
        }

        public void setBook_record(BookRecordBean book_record) {
            this.book_record = book_record;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Record nested inside each entry. It repeats book_id and user_id alongside full book and
         * user objects, and nothing here keeps those pairs consistent.
         */
        public static class BookRecordBean {


            public BookBean book;
            public int book_id;
            /**
             * This and the other *_num counters are plain ints with no lower bound, so a negative
             * value such as -1 is stored as is. The largest value that fits is 2147483647.
             */
            public int comment_num;
            /**
             * Separate text from the enclosing entry's content field. Setting one does not touch
             * the other.
             */
            public String content;
            /**
             * Stored independently of BookBean.day on the nested book. A record day of 2 can sit
             * beside a book day of 9.
             */
            public int day;
            public int help_num;
            public int id;
            public int like_num;
            public int read_num;
            public int relay_num;
            /**
             * Uses UserBeanX, the large user type, rather than the three-field UserBean found on
             * DataBean. A value read from one cannot be assigned to the other without converting
             * field by field.
             */
            public UserBeanX user;
            public int user_id;
            /**
             * Image list. It is null until set, and an empty list is distinct from null. Its
             * elements are not checked, so null entries are kept.
             */
            public List<String> image_url;


            public BookBean getBook() {
                return book;
            }

            public void setBook(BookBean book) {
                this.book = book;
            }

            public int getBook_id() {
                return book_id;
            }

            public void setBook_id(int book_id) {
                this.book_id = book_id;
            }

            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returns the record's own day, not the nested book's.
             */
            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public int getHelp_num() {
                return help_num;
            }

            public void setHelp_num(int help_num) {
                this.help_num = help_num;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getRead_num() {
                return read_num;
            }

            public void setRead_num(int read_num) {
                this.read_num = read_num;
            }

            public int getRelay_num() {
                return relay_num;
            }

            public void setRelay_num(int relay_num) {
                this.relay_num = relay_num;
            }

            /**
             * The return type is UserBeanX, so code expecting the DataBean-level UserBean will not
             * compile against it.
             */
            public UserBeanX getUser() {
                return user;
            }

            public void setUser(UserBeanX user) {
                this.user = user;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Returns the live list, so edits through the result alter this record.
             */
            public List<String> getImage_url() {
                return image_url;
            }

            /**
             * Stores the given reference rather than a copy. Passing null removes the list.
             */
            public void setImage_url(List<String> image_url) {
                this.image_url = image_url;
            }


            /**
             * Small book description with only day, id and name. It has no link back to the record
             * that holds it.
             */
            public static class BookBean {

                public int day;
                public int id;
                /**
                 * Name text, which may be null if never set.
                 */
                public String name;

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Accepts any string, including null or empty, without checks.
                 */
                public void setName(String name) {
                    this.name = name;
                }


            }

            /**
             * Large user type with flat fields of mixed kinds. Boolean fields get is-prefixed
             * getters, while int fields whose names begin with "is", such as isaagent, isblack and
             * ispartner, get get-prefixed ones. The same-looking prefix can therefore return
             * either a boolean or an int.
             */
            public static class UserBeanX {


                /**
                 * This and the other Object fields in this class accept any value type. Readers
                 * must cast after checking the runtime type, and must handle the default null.
                 */
                public Object aagentareas;
                public int aagentblack;
                public Object aagentcitys;
                public int aagentlevel;
                public int aagentnotupgrade;
                public Object aagentprovinces;
                public int aagentstatus;
                /**
                 * An int time field. Its range tops out at 2147483647, unlike createtime, which is
                 * a long.
                 */
                public int aagenttime;
                public int aagenttype;
                public int agentblack;
                public int agentid;
                public int agentlevel;
                public int agentnotupgrade;
                public int agentselectgoods;
                public int agenttime;
                public int applyagenttime;
                public String area;
                /**
                 * Boolean field defaulting to false. It is read through isAuthorblack rather than
                 * a get-prefixed method.
                 */
                public boolean authorblack;
                public int authorid;
                public int authorlevel;
                public boolean authornotupgrade;
                public boolean authorstatus;
                public int authortime;
                /**
                 * Avatar text, kept separately from avatar_wechat. Setting one leaves the other as
                 * it was.
                 */
                public String avatar;
                public String avatar_wechat;
                public String birthday;
                public String birthmonth;
                public String birthyear;
                public int buy_times;
                public String carrier_mobile;
                /**
                 * Held as a String, not a number. Arithmetic needs parsing first, and a value such
                 * as "12.50" is never converted here.
                 */
                public String cash_price;
                public int childtime;
                public String city;
                public int clickcount;
                public Object comefrom;
                /**
                 * This and commission_pay and commission_total are ints, stored independently.
                 * Nothing here checks that commission_pay plus commission equals commission_total.
                 */
                public int commission;
                public int commission_pay;
                public int commission_total;
                /**
                 * Typed Object here, unlike the String content fields on DataBean and
                 * BookRecordBean. Code reading content through different nested types gets
                 * different static types.
                 */
                public Object content;
                /**
                 * The only long among the time-like fields. It can hold a value such as
                 * 3000000000, which exceeds the int limit of 2147483647 that applies to agenttime,
                 * authortime and the other int time fields.
                 */
                public long createtime;
                /**
                 * This and credit2 are plain ints with no bounds, so negatives are accepted.
                 */
                public int credit1;
                public int credit2;
                public String datavalue;
                public Object diyaagentdata;
                public Object diyaagentfields;
                public int diyaagentid;
                public Object diyauthordata;
                public Object diyauthorfields;
                public int diyauthorid;
                public Object diycommissiondata;
                public int diycommissiondataid;
                public Object diycommissionfields;
                public int diycommissionid;
                public Object diyglobonusdata;
                public Object diyglobonusfields;
                public int diyglobonusid;
                public Object diyheadsdata;
                public Object diyheadsfields;
                public int diyheadsid;
                public int diymaxcredit;
                public Object diymemberdata;
                public int diymemberdataid;
                public Object diymemberfields;
                public int diymemberid;
                public int endtime2;
                public int fixagentid;
                /**
                 * Plain int with no range check. Any int, including 0 by default, is stored.
                 */
                public int gender;
                public int groupid;
                public boolean hasnewcoupon;
                public int headsid;
                public boolean headsstatus;
                public int headstime;
                /**
                 * This id belongs to the nested user. It is independent of uid, of the record's
                 * user_id and of DataBean.user_id.
                 */
                public int id;
                public Object idnumber;
                public int inviter;
                /**
                 * An int, while isagent, isauthor and isheads just below are booleans. Code that
                 * treats all is-named fields alike would mix 0 or 1 ints with true or false.
                 */
                public int isaagent;
                public boolean isagent;
                public boolean isauthor;
                public int isblack;
                public boolean isheads;
                public int ispartner;
                public int level;
                public int maxcredit;
                public boolean membercardactive;
                public String membercardcode;
                public String membercardid;
                public String membershipnumber;
                public String mobile;
                public int mobileuser;
                public int mobileverify;
                public String nickname;
                public String nickname_wechat;
                public Object noticeset;
                public String openid;
                public Object openid_app;
                public Object openid_qq;
                public Object openid_wa;
                public Object openid_wx;
                public int partnerblack;
                public int partnerlevel;
                public int partnernotupgrade;
                public int partnerstatus;
                public int partnertime;
                public String province;
                public String pusher_id;
                public int pusher_type;
                public String pwd;
                public String realname;
                public Object salt;
                /**
                 * Boolean defaulting to false, read through isStatus.
                 */
                public boolean status;
                public int uid;
                public int uniacid;
                public String unionid;
                public boolean updateaddress;
                public String username;
                public String weixin;
                public int wxcardupdatetime;

                public Object getAagentareas() {
                    return aagentareas;
                }

                public void setAagentareas(Object aagentareas) {
                    this.aagentareas = aagentareas;
                }

                public int getAagentblack() {
                    return aagentblack;
                }

                public void setAagentblack(int aagentblack) {
                    this.aagentblack = aagentblack;
                }

                public Object getAagentcitys() {
                    return aagentcitys;
                }

                public void setAagentcitys(Object aagentcitys) {
                    this.aagentcitys = aagentcitys;
                }

                public int getAagentlevel() {
                    return aagentlevel;
                }

                public void setAagentlevel(int aagentlevel) {
                    this.aagentlevel = aagentlevel;
                }

                public int getAagentnotupgrade() {
                    return aagentnotupgrade;
                }

                public void setAagentnotupgrade(int aagentnotupgrade) {
                    this.aagentnotupgrade = aagentnotupgrade;
                }

                public Object getAagentprovinces() {
                    return aagentprovinces;
                }

                public void setAagentprovinces(Object aagentprovinces) {
                    this.aagentprovinces = aagentprovinces;
                }

                public int getAagentstatus() {
                    return aagentstatus;
                }

                public void setAagentstatus(int aagentstatus) {
                    this.aagentstatus = aagentstatus;
                }

                public int getAagenttime() {
                    return aagenttime;
                }

                public void setAagenttime(int aagenttime) {
                    this.aagenttime = aagenttime;
                }

                public int getAagenttype() {
                    return aagenttype;
                }

                public void setAagenttype(int aagenttype) {
                    this.aagenttype = aagenttype;
                }

                public int getAgentblack() {
                    return agentblack;
                }

                public void setAgentblack(int agentblack) {
                    this.agentblack = agentblack;
                }

                public int getAgentid() {
                    return agentid;
                }

                public void setAgentid(int agentid) {
                    this.agentid = agentid;
                }

                public int getAgentlevel() {
                    return agentlevel;
                }

                public void setAgentlevel(int agentlevel) {
                    this.agentlevel = agentlevel;
                }

                public int getAgentnotupgrade() {
                    return agentnotupgrade;
                }

                public void setAgentnotupgrade(int agentnotupgrade) {
                    this.agentnotupgrade = agentnotupgrade;
                }

                public int getAgentselectgoods() {
                    return agentselectgoods;
                }

                public void setAgentselectgoods(int agentselectgoods) {
                    this.agentselectgoods = agentselectgoods;
                }

                public int getAgenttime() {
                    return agenttime;
                }

                public void setAgenttime(int agenttime) {
                    this.agenttime = agenttime;
                }

                public int getApplyagenttime() {
                    return applyagenttime;
                }

                public void setApplyagenttime(int applyagenttime) {
                    this.applyagenttime = applyagenttime;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                /**
                 * Follows the JavaBeans boolean pattern of an is prefix plus the capitalised field
                 * name. That is why boolean fields here have no get-prefixed getter.
                 */
                public boolean isAuthorblack() {
                    return authorblack;
                }

                public void setAuthorblack(boolean authorblack) {
                    this.authorblack = authorblack;
                }

                public int getAuthorid() {
                    return authorid;
                }

                public void setAuthorid(int authorid) {
                    this.authorid = authorid;
                }

                public int getAuthorlevel() {
                    return authorlevel;
                }

                public void setAuthorlevel(int authorlevel) {
                    this.authorlevel = authorlevel;
                }

                public boolean isAuthornotupgrade() {
                    return authornotupgrade;
                }

                public void setAuthornotupgrade(boolean authornotupgrade) {
                    this.authornotupgrade = authornotupgrade;
                }

                public boolean isAuthorstatus() {
                    return authorstatus;
                }

                public void setAuthorstatus(boolean authorstatus) {
                    this.authorstatus = authorstatus;
                }

                public int getAuthortime() {
                    return authortime;
                }

                public void setAuthortime(int authortime) {
                    this.authortime = authortime;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getAvatar_wechat() {
                    return avatar_wechat;
                }

                public void setAvatar_wechat(String avatar_wechat) {
                    this.avatar_wechat = avatar_wechat;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getBirthmonth() {
                    return birthmonth;
                }

                public void setBirthmonth(String birthmonth) {
                    this.birthmonth = birthmonth;
                }

                public String getBirthyear() {
                    return birthyear;
                }

                public void setBirthyear(String birthyear) {
                    this.birthyear = birthyear;
                }

                public int getBuy_times() {
                    return buy_times;
                }

                public void setBuy_times(int buy_times) {
                    this.buy_times = buy_times;
                }

                public String getCarrier_mobile() {
                    return carrier_mobile;
                }

                public void setCarrier_mobile(String carrier_mobile) {
                    this.carrier_mobile = carrier_mobile;
                }

                public String getCash_price() {
                    return cash_price;
                }

                public void setCash_price(String cash_price) {
                    this.cash_price = cash_price;
                }

                public int getChildtime() {
                    return childtime;
                }

                public void setChildtime(int childtime) {
                    this.childtime = childtime;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public int getClickcount() {
                    return clickcount;
                }

                public void setClickcount(int clickcount) {
                    this.clickcount = clickcount;
                }

                public Object getComefrom() {
                    return comefrom;
                }

                public void setComefrom(Object comefrom) {
                    this.comefrom = comefrom;
                }

                public int getCommission() {
                    return commission;
                }

                public void setCommission(int commission) {
                    this.commission = commission;
                }

                public int getCommission_pay() {
                    return commission_pay;
                }

                public void setCommission_pay(int commission_pay) {
                    this.commission_pay = commission_pay;
                }

                public int getCommission_total() {
                    return commission_total;
                }

                public void setCommission_total(int commission_total) {
                    this.commission_total = commission_total;
                }

                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                /**
                 * Returns a long. Storing the result in an int needs an explicit cast, which keeps
                 * only the low 32 bits, so 3000000000 would become -1294967296.
                 */
                public long getCreatetime() {
                    return createtime;
                }

                /**
                 * Takes a long, so callers may pass int values directly through widening.
                 */
                public void setCreatetime(long createtime) {
                    this.createtime = createtime;
                }

                public int getCredit1() {
                    return credit1;
                }

                public void setCredit1(int credit1) {
                    this.credit1 = credit1;
                }

                public int getCredit2() {
                    return credit2;
                }

                public void setCredit2(int credit2) {
                    this.credit2 = credit2;
                }

                public String getDatavalue() {
                    return datavalue;
                }

                public void setDatavalue(String datavalue) {
                    this.datavalue = datavalue;
                }

                public Object getDiyaagentdata() {
                    return diyaagentdata;
                }

                public void setDiyaagentdata(Object diyaagentdata) {
                    this.diyaagentdata = diyaagentdata;
                }

                public Object getDiyaagentfields() {
                    return diyaagentfields;
                }

                public void setDiyaagentfields(Object diyaagentfields) {
                    this.diyaagentfields = diyaagentfields;
                }

                public int getDiyaagentid() {
                    return diyaagentid;
                }

                public void setDiyaagentid(int diyaagentid) {
                    this.diyaagentid = diyaagentid;
                }

                public Object getDiyauthordata() {
                    return diyauthordata;
                }

                public void setDiyauthordata(Object diyauthordata) {
                    this.diyauthordata = diyauthordata;
                }

                public Object getDiyauthorfields() {
                    return diyauthorfields;
                }

                public void setDiyauthorfields(Object diyauthorfields) {
                    this.diyauthorfields = diyauthorfields;
                }

                public int getDiyauthorid() {
                    return diyauthorid;
                }

                public void setDiyauthorid(int diyauthorid) {
                    this.diyauthorid = diyauthorid;
                }

                public Object getDiycommissiondata() {
                    return diycommissiondata;
                }

                public void setDiycommissiondata(Object diycommissiondata) {
                    this.diycommissiondata = diycommissiondata;
                }

                public int getDiycommissiondataid() {
                    return diycommissiondataid;
                }

                public void setDiycommissiondataid(int diycommissiondataid) {
                    this.diycommissiondataid = diycommissiondataid;
                }

                public Object getDiycommissionfields() {
                    return diycommissionfields;
                }

                public void setDiycommissionfields(Object diycommissionfields) {
                    this.diycommissionfields = diycommissionfields;
                }

                public int getDiycommissionid() {
                    return diycommissionid;
                }

                public void setDiycommissionid(int diycommissionid) {
                    this.diycommissionid = diycommissionid;
                }

                public Object getDiyglobonusdata() {
                    return diyglobonusdata;
                }

                public void setDiyglobonusdata(Object diyglobonusdata) {
                    this.diyglobonusdata = diyglobonusdata;
                }

                public Object getDiyglobonusfields() {
                    return diyglobonusfields;
                }

                public void setDiyglobonusfields(Object diyglobonusfields) {
                    this.diyglobonusfields = diyglobonusfields;
                }

                public int getDiyglobonusid() {
                    return diyglobonusid;
                }

                public void setDiyglobonusid(int diyglobonusid) {
                    this.diyglobonusid = diyglobonusid;
                }

                public Object getDiyheadsdata() {
                    return diyheadsdata;
                }

                public void setDiyheadsdata(Object diyheadsdata) {
                    this.diyheadsdata = diyheadsdata;
                }

                public Object getDiyheadsfields() {
                    return diyheadsfields;
                }

                public void setDiyheadsfields(Object diyheadsfields) {
                    this.diyheadsfields = diyheadsfields;
                }

                public int getDiyheadsid() {
                    return diyheadsid;
                }

                public void setDiyheadsid(int diyheadsid) {
                    this.diyheadsid = diyheadsid;
                }

                public int getDiymaxcredit() {
                    return diymaxcredit;
                }

                public void setDiymaxcredit(int diymaxcredit) {
                    this.diymaxcredit = diymaxcredit;
                }

                public Object getDiymemberdata() {
                    return diymemberdata;
                }

                public void setDiymemberdata(Object diymemberdata) {
                    this.diymemberdata = diymemberdata;
                }

                public int getDiymemberdataid() {
                    return diymemberdataid;
                }

                public void setDiymemberdataid(int diymemberdataid) {
                    this.diymemberdataid = diymemberdataid;
                }

                public Object getDiymemberfields() {
                    return diymemberfields;
                }

                public void setDiymemberfields(Object diymemberfields) {
                    this.diymemberfields = diymemberfields;
                }

                public int getDiymemberid() {
                    return diymemberid;
                }

                public void setDiymemberid(int diymemberid) {
                    this.diymemberid = diymemberid;
                }

                public int getEndtime2() {
                    return endtime2;
                }

                public void setEndtime2(int endtime2) {
                    this.endtime2 = endtime2;
                }

                public int getFixagentid() {
                    return fixagentid;
                }

                public void setFixagentid(int fixagentid) {
                    this.fixagentid = fixagentid;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public int getGroupid() {
                    return groupid;
                }

                public void setGroupid(int groupid) {
                    this.groupid = groupid;
                }

                public boolean isHasnewcoupon() {
                    return hasnewcoupon;
                }

                public void setHasnewcoupon(boolean hasnewcoupon) {
                    this.hasnewcoupon = hasnewcoupon;
                }

                public int getHeadsid() {
                    return headsid;
                }

                public void setHeadsid(int headsid) {
                    this.headsid = headsid;
                }

                public boolean isHeadsstatus() {
                    return headsstatus;
                }

                public void setHeadsstatus(boolean headsstatus) {
                    this.headsstatus = headsstatus;
                }

                public int getHeadstime() {
                    return headstime;
                }

                public void setHeadstime(int headstime) {
                    this.headstime = headstime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getIdnumber() {
                    return idnumber;
                }

                public void setIdnumber(Object idnumber) {
                    this.idnumber = idnumber;
                }

                public int getInviter() {
                    return inviter;
                }

                public void setInviter(int inviter) {
                    this.inviter = inviter;
                }

                /**
                 * Returns an int even though the name starts with "is". Compare isIsagent, which
                 * returns a boolean.
                 */
                public int getIsaagent() {
                    return isaagent;
                }

                public void setIsaagent(int isaagent) {
                    this.isaagent = isaagent;
                }

                /**
                 * The doubled "Is" comes from prefixing is onto a field that is already named
                 * isagent.
                 */
                public boolean isIsagent() {
                    return isagent;
                }

                public void setIsagent(boolean isagent) {
                    this.isagent = isagent;
                }

                public boolean isIsauthor() {
                    return isauthor;
                }

                public void setIsauthor(boolean isauthor) {
                    this.isauthor = isauthor;
                }

                /**
                 * An int flag defaulting to 0, read with get rather than is.
                 */
                public int getIsblack() {
                    return isblack;
                }

                public void setIsblack(int isblack) {
                    this.isblack = isblack;
                }

                public boolean isIsheads() {
                    return isheads;
                }

                public void setIsheads(boolean isheads) {
                    this.isheads = isheads;
                }

                public int getIspartner() {
                    return ispartner;
                }

                public void setIspartner(int ispartner) {
                    this.ispartner = ispartner;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public int getMaxcredit() {
                    return maxcredit;
                }

                public void setMaxcredit(int maxcredit) {
                    this.maxcredit = maxcredit;
                }

                public boolean isMembercardactive() {
                    return membercardactive;
                }

                public void setMembercardactive(boolean membercardactive) {
                    this.membercardactive = membercardactive;
                }

                public String getMembercardcode() {
                    return membercardcode;
                }

                public void setMembercardcode(String membercardcode) {
                    this.membercardcode = membercardcode;
                }

                public String getMembercardid() {
                    return membercardid;
                }

                public void setMembercardid(String membercardid) {
                    this.membercardid = membercardid;
                }

                public String getMembershipnumber() {
                    return membershipnumber;
                }

                public void setMembershipnumber(String membershipnumber) {
                    this.membershipnumber = membershipnumber;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public int getMobileuser() {
                    return mobileuser;
                }

                public void setMobileuser(int mobileuser) {
                    this.mobileuser = mobileuser;
                }

                public int getMobileverify() {
                    return mobileverify;
                }

                public void setMobileverify(int mobileverify) {
                    this.mobileverify = mobileverify;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getNickname_wechat() {
                    return nickname_wechat;
                }

                public void setNickname_wechat(String nickname_wechat) {
                    this.nickname_wechat = nickname_wechat;
                }

                public Object getNoticeset() {
                    return noticeset;
                }

                public void setNoticeset(Object noticeset) {
                    this.noticeset = noticeset;
                }

                public String getOpenid() {
                    return openid;
                }

                public void setOpenid(String openid) {
                    this.openid = openid;
                }

                public Object getOpenid_app() {
                    return openid_app;
                }

                public void setOpenid_app(Object openid_app) {
                    this.openid_app = openid_app;
                }

                public Object getOpenid_qq() {
                    return openid_qq;
                }

                public void setOpenid_qq(Object openid_qq) {
                    this.openid_qq = openid_qq;
                }

                public Object getOpenid_wa() {
                    return openid_wa;
                }

                public void setOpenid_wa(Object openid_wa) {
                    this.openid_wa = openid_wa;
                }

                public Object getOpenid_wx() {
                    return openid_wx;
                }

                public void setOpenid_wx(Object openid_wx) {
                    this.openid_wx = openid_wx;
                }

                public int getPartnerblack() {
                    return partnerblack;
                }

                public void setPartnerblack(int partnerblack) {
                    this.partnerblack = partnerblack;
                }

                public int getPartnerlevel() {
                    return partnerlevel;
                }

                public void setPartnerlevel(int partnerlevel) {
                    this.partnerlevel = partnerlevel;
                }

                public int getPartnernotupgrade() {
                    return partnernotupgrade;
                }

                public void setPartnernotupgrade(int partnernotupgrade) {
                    this.partnernotupgrade = partnernotupgrade;
                }

                public int getPartnerstatus() {
                    return partnerstatus;
                }

                public void setPartnerstatus(int partnerstatus) {
                    this.partnerstatus = partnerstatus;
                }

                public int getPartnertime() {
                    return partnertime;
                }

                public void setPartnertime(int partnertime) {
                    this.partnertime = partnertime;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getPusher_id() {
                    return pusher_id;
                }

                public void setPusher_id(String pusher_id) {
                    this.pusher_id = pusher_id;
                }

                public int getPusher_type() {
                    return pusher_type;
                }

                public void setPusher_type(int pusher_type) {
                    this.pusher_type = pusher_type;
                }

                public String getPwd() {
                    return pwd;
                }

                public void setPwd(String pwd) {
                    this.pwd = pwd;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public Object getSalt() {
                    return salt;
                }

                public void setSalt(Object salt) {
                    this.salt = salt;
                }

                /**
                 * Returns the boolean field. An unset value reads as false, the same as an
                 * explicit false.
                 */
                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public int getUniacid() {
                    return uniacid;
                }

                public void setUniacid(int uniacid) {
                    this.uniacid = uniacid;
                }

                public String getUnionid() {
                    return unionid;
                }

                public void setUnionid(String unionid) {
                    this.unionid = unionid;
                }

                public boolean isUpdateaddress() {
                    return updateaddress;
                }

                public void setUpdateaddress(boolean updateaddress) {
                    this.updateaddress = updateaddress;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getWeixin() {
                    return weixin;
                }

                public void setWeixin(String weixin) {
                    this.weixin = weixin;
                }

                public int getWxcardupdatetime() {
                    return wxcardupdatetime;
                }

                /**
                 * Takes an int, so a time value above 2147483647 cannot be passed here without
                 * narrowing.
                 */
                public void setWxcardupdatetime(int wxcardupdatetime) {
                    this.wxcardupdatetime = wxcardupdatetime;
                }


            }
        }

        /**
         * Short user type on DataBean with only avatar, id and nickname. It is unrelated to
         * UserBeanX, and no conversion between the two exists in this document.
         */
        public static class UserBean {

            public String avatar;
            /**
             * Defaults to 0, and is not checked against DataBean.user_id.
             */
            public int id;
            public String nickname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Accepts null or any string unchanged. The setter is the last accessor in the nested
             * hierarchy, and like the others it performs no validation.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
