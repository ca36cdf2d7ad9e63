/*
 * Holds the data for one goods item as public fields with plain getters and setters, plus nested
 * beans for specs, options, group entries and coupons, so the whole tree can be passed between
 * Android components through a Parcel or through Java serialization. writeToParcel and the Parcel
 * constructor form a pair: the writer emits each top-level field in a fixed order and the
 * constructor reads them back in exactly that order, because a Parcel stores bare values with no
 * names. The three coupon lists travel as typed Parcelable lists. The spec, option and group lists
 * are written generically, so Java serialization carries their elements inside the Parcel. No
 * method validates or derives values; every getter and setter only reads or replaces one field.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing both Serializable and Parcelable gives the field set two encodings to keep in step.
 * Java serialization picks up new fields by itself, but the Parcel encoding only covers what
 * writeToParcel and the Parcel constructor handle by hand. Adding a field therefore means adding a
 * write and a matching read at the same position in both methods, or the field is silently lost
 * when the object crosses a Parcel.
 */
public class GoodsDetailBean implements Serializable,Parcelable {

    /**
     * Every field is public and also has a getter and setter, so callers may use either path.
     * Nothing here checks ranges: an int or long that was never set reads as 0, and a String or
     * list that was never set stays null.
     */
    public int category_id;
    public String content;
    public String couponcount;
    public String current_time;
    public String description;
    public String expresses_price;
    public String goodssn;
    public String group_price;
    public int group_display;
    public int group_number;
    public int group_num;
    public int hasoption;
    public int id;
    public String integral;
    /**
     * integral_rate is the only double in the class; it goes through writeDouble and readDouble,
     * so its exact value survives a Parcel round trip.
     */
    public double integral_rate;
    public int integral_type;
    public int is_cashback;
    public int is_contract;
    public int is_group;
    public int is_group_show;
    public int is_hidden_price;
    public int is_integral;
    public int is_live;
    public int is_new_crm;
    public int isverify;
    public int istime;
    public String live_history;
    public int live_id;
    public int live_state;
    /**
     * Price values such as this one, productprice, new_price and group_price are kept as Strings.
     * The class does no parsing or rounding, so a null or non-numeric value passes through both
     * encodings unchanged and any arithmetic is left to the caller.
     */
    public String marketprice;
    public int maxbuy;
    public String new_price;
    public String productprice;
    public int sales;
    public String service_explain_desc;
    public String service_explain_title;
    public String share_icon;
    public String share_title;
    public String share_url;
    public String small_share_url;
    public int status;
    public String thumb;
    public int time_limit;
    /**
     * timeend and timestart are longs, and the class does not fix their unit. They must be written
     * with writeLong and read with readLong; an int read at their slot would shift every field
     * read after it.
     */
    public long timeend;
    public long timestart;
    public String title;
    public int total;
    public int usermaxbuy;
    public String video;
    /**
     * Declared as List, but the Parcel constructor fills it with the ArrayList that
     * createTypedArrayList returns. Its CouponBean elements are Parcelable, so they are flattened
     * through CouponBean.writeToParcel and rebuilt through CouponBean.CREATOR.
     */
    public List<CouponBean> coupon;
    /**
     * coupondata and unavailable_coupon are declared as ArrayList, which matches what
     * createTypedArrayList returns, and their setters also require an ArrayList. Their elements
     * are rebuilt through CoupondataBean.CREATOR and UnavailableCouponBean.CREATOR.
     */
    public ArrayList<CoupondataBean> coupondata;
    public ArrayList<UnavailableCouponBean> unavailable_coupon;
    public List<String> thumb_url;
    /**
     * spec, options and group_data hold nested beans that implement only Serializable. They
     * therefore reach the Parcel through writeList and readList, which store each element by Java
     * serialization rather than through a CREATOR.
     */
    public List<SpecBean> spec;
    public List<OptionsBean> options;
    public List<GroupDataBean> group_data;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * empty one keeps new GoodsDetailBean() available. It leaves every field at its default: 0,
     * 0.0 or null.
     */
    public GoodsDetailBean() {}

    public int getCategory_id() {
        return category_id;
    }

    public String getContent() {
        return content;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public String getCouponcount() {
        return couponcount;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list are seen by
     * this bean and by its next writeToParcel.
     */
    public ArrayList<CoupondataBean> getCoupondata() {
        return coupondata;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public String getDescription() {
        return description;
    }

    public String getExpresses_price() {
        return expresses_price;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public List<GroupDataBean> getGroup_data() {
        return group_data;
    }

    public int getGroup_display() {
        return group_display;
    }

    public int getGroup_num() {
        return group_num;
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

    public String getIntegral() {
        return integral;
    }

    public double getIntegral_rate() {
        return integral_rate;
    }

    public int getIntegral_type() {
        return integral_type;
    }

    public int getIs_cashback() {
        return is_cashback;
    }

    public int getIs_contract() {
        return is_contract;
    }

    public int getIs_group() {
        return is_group;
    }

    public int getIs_group_show() {
        return is_group_show;
    }

    public int getIs_hidden_price() {
        return is_hidden_price;
    }

    public int getIs_integral() {
        return is_integral;
    }

    public int getIs_live() {
        return is_live;
    }

    public int getIs_new_crm() {
        return is_new_crm;
    }

    public int getIstime() {
        return istime;
    }

    public int getIsverify() {
        return isverify;
    }

    public String getLive_history() {
        return live_history;
    }

    public int getLive_id() {
        return live_id;
    }

    public int getLive_state() {
        return live_state;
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

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getProductprice() {
        return productprice;
    }

    public int getSales() {
        return sales;
    }

    public String getService_explain_desc() {
        return service_explain_desc;
    }

    public String getService_explain_title() {
        return service_explain_title;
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

    public List<SpecBean> getSpec() {
        return spec;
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

    public int getTime_limit() {
        return time_limit;
    }

    public long getTimeend() {
        return timeend;
    }

    public long getTimestart() {
        return timestart;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<UnavailableCouponBean> getUnavailable_coupon() {
        return unavailable_coupon;
    }

    public int getUsermaxbuy() {
        return usermaxbuy;
    }

    public String getVideo() {
        return video;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setCouponcount(String couponcount) {
        this.couponcount = couponcount;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here.
     * Passing null makes writeToParcel write a null marker, which the Parcel constructor turns
     * back into null.
     */
    public void setCoupondata(ArrayList<CoupondataBean> coupondata) {
        this.coupondata = coupondata;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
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

    /**
     * Stores the given list directly. After a Parcel round trip a null list comes back empty
     * rather than null, because the Parcel constructor always creates the list before filling it.
     */
    public void setGroup_data(List<GroupDataBean> group_data) {
        this.group_data = group_data;
    }

    public void setGroup_display(int group_display) {
        this.group_display = group_display;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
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

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegral_rate(double integral_rate) {
        this.integral_rate = integral_rate;
    }

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    public void setIs_cashback(int is_cashback) {
        this.is_cashback = is_cashback;
    }

    public void setIs_contract(int is_contract) {
        this.is_contract = is_contract;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public void setIs_group_show(int is_group_show) {
        this.is_group_show = is_group_show;
    }

    public void setIs_hidden_price(int is_hidden_price) {
        this.is_hidden_price = is_hidden_price;
    }

    public void setIs_integral(int is_integral) {
        this.is_integral = is_integral;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setIs_new_crm(int is_new_crm) {
        this.is_new_crm = is_new_crm;
    }

    public void setIstime(int istime) {
        this.istime = istime;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }

    public void setLive_history(String live_history) {
        this.live_history = live_history;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setLive_state(int live_state) {
        this.live_state = live_state;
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

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setProductprice(String productprice) {
        this.productprice = productprice;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setService_explain_desc(String service_explain_desc) {
        this.service_explain_desc = service_explain_desc;
    }

    public void setService_explain_title(String service_explain_title) {
        this.service_explain_title = service_explain_title;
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

    /**
     * Same handling as group_data: a null spec list is not preserved across a Parcel, and the next
     * reader sees an empty list instead.
     */
    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumb_url(List<String> thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public void setTimeend(long timeend) {
        this.timeend = timeend;
    }

    public void setTimestart(long timestart) {
        this.timestart = timestart;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnavailable_coupon(ArrayList<UnavailableCouponBean> unavailable_coupon) {
        this.unavailable_coupon = unavailable_coupon;
    }

    public void setUsermaxbuy(int usermaxbuy) {
        this.usermaxbuy = usermaxbuy;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    /**
     * Implements only Serializable and has no CREATOR, so it cannot go through writeTypedList. The
     * outer class sends it through writeList, which serializes the whole object together with its
     * items list.
     */
    public static class SpecBean implements Serializable{

        public int id;
        public int uniacid;
        public int goodsid;
        public String title;
        /**
         * items is serialized as part of its SpecBean. The list implementation and each ItemsBean
         * element must therefore be serializable, or writing the enclosing GoodsDetailBean to a
         * Parcel fails at this entry. A null list is stored and restored as null.
         */
        public List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public int getUniacid() {
            return uniacid;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public String getTitle() {
            return title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Leaf of the spec tree. It holds one int and two Strings and exists in a Parcel only
         * inside its parent SpecBean's serialized form.
         */
        public static class ItemsBean implements Serializable {

            public int id;
            public String title;
            public String thumb;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }

    /**
     * A flat bean of ints and Strings that implements only Serializable, so it rides in the outer
     * Parcel through writeList. Its price and weight values are Strings, so nothing here parses or
     * compares them.
     */
    public static class OptionsBean implements Serializable{

        public String costprice;
        public int displayorder;
        public int goodsid;
        public String groupprice;
        public int id;
        public String marketprice;
        public String productprice;
        /**
         * Held as one String; nothing in this class splits it or links it to entries of the outer
         * spec list.
         */
        public String specs;
        public int stock;
        public String thumb;
        public String title;
        public int uniacid;
        public String weight;

        public String getCostprice() {
            return costprice;
        }

        public int getDisplayorder() {
            return displayorder;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public String getGroupprice() {
            return groupprice;
        }

        public int getId() {
            return id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getProductprice() {
            return productprice;
        }

        public String getSpecs() {
            return specs;
        }

        public int getStock() {
            return stock;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public int getUniacid() {
            return uniacid;
        }

        public String getWeight() {
            return weight;
        }

        public void setCostprice(String costprice) {
            this.costprice = costprice;
        }

        public void setDisplayorder(int displayorder) {
            this.displayorder = displayorder;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setGroupprice(String groupprice) {
            this.groupprice = groupprice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Implements only Serializable. Its nested user object is serialized along with it whenever
     * the outer bean writes group_data to a Parcel.
     */
    public static class GroupDataBean implements Serializable{

        public int id;
        public int group_number;
        /**
         * end_time is a long, and the class does not fix its unit. Under Java serialization it is
         * stored with the rest of the entry, so no explicit read or write order applies to it.
         */
        public long end_time;
        public String user_id;
        public int number;
        /**
         * UserBean must stay Serializable. Otherwise serializing this entry inside writeList
         * throws, and the whole GoodsDetailBean fails to write to the Parcel.
         */
        public UserBean user;

        public void setId(int id) {
            this.id = id;
        }

        public void setGroup_number(int group_number) {
            this.group_number = group_number;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getId() {
            return id;
        }

        public int getGroup_number() {
            return group_number;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getNumber() {
            return number;
        }

        public UserBean getUser() {
            // Returns the nested object itself, so edits through it change this entry.
            return user;
        }

        /**
         * Leaf of the group entry: an int and two Strings, carried only inside its GroupDataBean's
         * serialized form.
         */
        public static class UserBean implements Serializable{

            public int id;
            public String avatar;
            public String nickname;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }


    /**
     * The only nested type that is Parcelable as well as Serializable. That lets the outer class
     * write coupon with writeTypedList and rebuild it through CouponBean.CREATOR without Java
     * serialization.
     */
    public static class CouponBean implements Serializable,Parcelable {

        public String id;
        public String couponname;
        public String bgcolor;
        public String content;
        public long timestart;
        public long timeend;
        public int timelimit;
        public int status;
        public String enough;
        public String discount;
        public int coupontype;
        public int timedays;
        public int backtype;
        public String backmoney;
        public String backcredit;
        public String backredpack;
        public String deduct;
        public String limitgoodids;
        public int limitgoodtype;

        /**
         * Kept so code outside the Parcel path can still create an empty coupon, because the
         * Parcel constructor below removes the implicit one.
         */
        public CouponBean() {}

        public String getBackcredit() {
            return backcredit;
        }

        public String getBackmoney() {
            return backmoney;
        }

        public String getBackredpack() {
            return backredpack;
        }

        public int getBacktype() {
            return backtype;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public String getContent() {
            return content;
        }

        public String getCouponname() {
            return couponname;
        }

        public int getCoupontype() {
            return coupontype;
        }

        public String getDeduct() {
            return deduct;
        }

        public String getDiscount() {
            return discount;
        }

        public String getEnough() {
            return enough;
        }

        public String getId() {
            return id;
        }

        public String getLimitgoodids() {
            return limitgoodids;
        }

        public int getLimitgoodtype() {
            return limitgoodtype;
        }

        public int getStatus() {
            return status;
        }

        public int getTimedays() {
            return timedays;
        }

        public long getTimeend() {
            return timeend;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public long getTimestart() {
            return timestart;
        }

        public void setBackcredit(String backcredit) {
            this.backcredit = backcredit;
        }

        public void setBackmoney(String backmoney) {
            this.backmoney = backmoney;
        }

        public void setBackredpack(String backredpack) {
            this.backredpack = backredpack;
        }

        public void setBacktype(int backtype) {
            this.backtype = backtype;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setEnough(String enough) {
            this.enough = enough;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimitgoodids(String limitgoodids) {
            this.limitgoodids = limitgoodids;
        }

        public void setLimitgoodtype(int limitgoodtype) {
            this.limitgoodtype = limitgoodtype;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimedays(int timedays) {
            this.timedays = timedays;
        }

        public void setTimeend(long timeend) {
            this.timeend = timeend;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public void setTimestart(long timestart) {
            this.timestart = timestart;
        }

        /**
         * Returning 0 declares that the flattened form contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all nineteen fields in their declaration order; the flags argument i is ignored.
         * CouponBean(Parcel) reads the same nineteen values in the same order, so any field added
         * here needs a read at the same position there.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(couponname);
            parcel.writeString(bgcolor);
            parcel.writeString(content);
            parcel.writeLong(timestart);
            parcel.writeLong(timeend);
            parcel.writeInt(timelimit);
            parcel.writeInt(status);
            parcel.writeString(enough);
            parcel.writeString(discount);
            parcel.writeInt(coupontype);
            parcel.writeInt(timedays);
            parcel.writeInt(backtype);
            parcel.writeString(backmoney);
            parcel.writeString(backcredit);
            parcel.writeString(backredpack);
            parcel.writeString(deduct);
            parcel.writeString(limitgoodids);
            parcel.writeInt(limitgoodtype);
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding a CouponBean,
         * for example when the outer Parcel constructor calls
         * createTypedArrayList(CouponBean.CREATOR).
         */
        public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
            @Override
            public CouponBean createFromParcel(Parcel in) {
                return new CouponBean(in);
            }

            @Override
            public CouponBean[] newArray(int size) {
                // Creates an array of the requested size filled with nulls, which Parcel fills
                // when reading arrays of this type.
                return new CouponBean[size];
            }
        };

        /**
         * Mirrors writeToParcel value by value. With id "a" and couponname "b" written first and
         * second, the first readString yields "a" and the second "b"; reading couponname first
         * would swap them, and every later read would stay misaligned.
         */
        public CouponBean(Parcel parcel){
            id = parcel.readString();
            couponname = parcel.readString();
            bgcolor = parcel.readString();
            content = parcel.readString();
            timestart = parcel.readLong();
            timeend = parcel.readLong();
            timelimit = parcel.readInt();
            status = parcel.readInt();
            enough = parcel.readString();
            discount = parcel.readString();
            coupontype = parcel.readInt();
            // timedays sits between coupontype and backtype in both methods; moving it on one side
            // only would make each following int and String read the wrong slot.
            timedays =parcel.readInt();
            backtype = parcel.readInt();
            backmoney = parcel.readString();
            backcredit = parcel.readString();
            backredpack = parcel.readString();
            deduct = parcel.readString();
            limitgoodids = parcel.readString();
            limitgoodtype = parcel.readInt();
        }

    }


    /**
     * Returns 0 because none of the flattened values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here does not follow the field declarations, so the Parcel constructor must
     * follow this exact sequence instead. For example, with id 42 and is_integral 1, the first two
     * readInt calls return 42 then 1; swapping those two reads would set id to 1 and is_integral
     * to 42 without any error.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(is_integral);
        parcel.writeInt(integral_type);
        parcel.writeString(integral);
        parcel.writeDouble(integral_rate);
        parcel.writeString(title);
        parcel.writeString(current_time);
        parcel.writeString(service_explain_title);
        parcel.writeString(service_explain_desc);
        parcel.writeString(thumb);
        parcel.writeString(goodssn);
        parcel.writeString(couponcount);
        parcel.writeString(share_title);
        parcel.writeString(share_icon);
        parcel.writeString(description);
        parcel.writeString(share_url);
        parcel.writeString(marketprice);
        parcel.writeString(new_price);
        parcel.writeInt(is_contract);
        parcel.writeInt(status);
        parcel.writeInt(time_limit);
        parcel.writeString(productprice);
        parcel.writeInt(maxbuy);
        parcel.writeInt(is_new_crm);
        parcel.writeInt(isverify);
        parcel.writeInt(category_id);
        // The long, int, long run of timestart, istime and timeend must be read back with
        // readLong, readInt, readLong in that order, or the values after it are decoded from the
        // wrong positions.
        parcel.writeLong(timestart);
        parcel.writeInt(istime);
        parcel.writeLong(timeend);
        parcel.writeInt(usermaxbuy);
        parcel.writeInt(hasoption);
        parcel.writeInt(is_cashback);
        parcel.writeInt(total);
        parcel.writeInt(is_hidden_price);
        parcel.writeString(content);
        parcel.writeInt(sales);
        parcel.writeString(video);
        parcel.writeString(group_price);
        parcel.writeString(small_share_url);
        parcel.writeString(expresses_price);
        parcel.writeString(live_history);
        parcel.writeInt(group_display);
        parcel.writeInt(group_num);
        parcel.writeInt(group_number);
        parcel.writeInt(is_group);
        parcel.writeInt(is_group_show);
        parcel.writeInt(is_live);
        parcel.writeInt(live_state);
        parcel.writeInt(live_id);
        // writeTypedList writes the element count, or -1 for a null list, then each element
        // through its own writeToParcel. On the reading side createTypedArrayList returns null for
        // -1, so a null list stays null.
        parcel.writeTypedList(coupondata);
        parcel.writeTypedList(unavailable_coupon);
        parcel.writeTypedList(coupon);
        // writeStringList also writes -1 for a null list, and createStringArrayList turns that
        // back into null.
        parcel.writeStringList(thumb_url);
        // writeList stores each element through Parcel.writeValue, which for these
        // Serializable-only beans falls back to Java serialization. Any element that fails to
        // serialize makes the whole write throw.
        parcel.writeList(spec);
        parcel.writeList(options);
        parcel.writeList(group_data);
    }

    /**
     * Android finds this field by the name CREATOR whenever a GoodsDetailBean is read from a
     * Parcel or Bundle; createFromParcel only delegates to the Parcel constructor.
     */
    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            return new GoodsDetailBean(source);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when Parcel reads arrays of
            // this bean.
            return new GoodsDetailBean[size];
        }
    };

   /**
    * Reads values strictly in the order writeToParcel wrote them. A Parcel carries no field names,
    * so this sequence is the only thing that maps each stored value back to its field.
    */
   public GoodsDetailBean (Parcel parcel){
       id = parcel.readInt();
       is_integral = parcel.readInt();
       integral_type = parcel.readInt();
       integral = parcel.readString();
       integral_rate = parcel.readDouble();
       title = parcel.readString();
       current_time = parcel.readString();
       service_explain_title = parcel.readString();
       service_explain_desc = parcel.readString();
       thumb = parcel.readString();
       goodssn = parcel.readString();
       couponcount = parcel.readString();
       share_title = parcel.readString();
       share_icon = parcel.readString();
       description = parcel.readString();
       share_url = parcel.readString();
       marketprice = parcel.readString();
       new_price = parcel.readString();
       is_contract =parcel.readInt();
       status = parcel.readInt();
       time_limit = parcel.readInt();
       productprice = parcel.readString();
       maxbuy = parcel.readInt();
       is_new_crm = parcel.readInt();
       isverify = parcel.readInt();
       category_id = parcel.readInt();
       // Mirrors the writer's long, int, long run. Using readInt for timestart would leave the
       // remaining values misaligned.
       timestart = parcel.readLong();
       istime = parcel.readInt();
       timeend = parcel.readLong();
       usermaxbuy = parcel.readInt();
       hasoption =parcel.readInt();
       is_cashback = parcel.readInt();
       total = parcel.readInt();
       is_hidden_price = parcel.readInt();
       content = parcel.readString();
       sales = parcel.readInt();
       video = parcel.readString();
       group_price = parcel.readString();
       small_share_url = parcel.readString();
       expresses_price = parcel.readString();
       live_history= parcel.readString();
       group_display=parcel.readInt();
       group_num = parcel.readInt();
       group_number = parcel.readInt();
       is_group = parcel.readInt();
       is_group_show = parcel.readInt();
       is_live = parcel.readInt();
       live_state = parcel.readInt();
       live_id = parcel.readInt();
       // Each typed list is rebuilt through its element type's CREATOR, and each comes back as
       // null when the writer stored -1 for a null list.
       coupondata = parcel.createTypedArrayList(CoupondataBean.CREATOR);
       unavailable_coupon = parcel.createTypedArrayList(UnavailableCouponBean.CREATOR);
       coupon = parcel.createTypedArrayList(CouponBean.CREATOR);
       thumb_url = parcel.createStringArrayList();
       // readList appends into the list it is given instead of returning a new one, so an empty
       // list is created first. As a result a null list on the writing side comes back here as an
       // empty list, not as null.
       spec = new ArrayList<SpecBean>();
       // The class loader is used while reading the stored elements back, so their serialized
       // SpecBean class can be resolved.
       parcel.readList(spec, SpecBean.class.getClassLoader());
       options = new ArrayList<OptionsBean>();
       // Same pattern as spec: the list is created empty, then readList appends the deserialized
       // OptionsBean elements in the order they were written.
       parcel.readList(options, OptionsBean.class.getClassLoader());
       group_data = new ArrayList<GroupDataBean>();
       // Last read in the sequence; it must stay matched with the final writeList(group_data) in
       // writeToParcel.
       parcel.readList(group_data, GroupDataBean.class.getClassLoader());
   }

}
