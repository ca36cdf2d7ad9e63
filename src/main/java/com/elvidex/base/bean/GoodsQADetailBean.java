/*
 * Carries one product question-and-answer record, with a nested product summary in GoodBean and a
 * list of reply records, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. GoodBean does the same for its own
 * fields, and the reply list is rebuilt through QaSecondCommentBean's CREATOR. The two sequences
 * form the contract: adding, dropping or reordering a field on one side but not the other shifts
 * every later read. Getters and setters only return or replace the public fields, storing
 * references without copying them.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Must implement Parcelable for the Parcel calls below to compile, because writeParcelable and the
 * typed-list calls accept only Parcelable types; QaSecondCommentBean is held to the same rule by
 * the children list.
 */
public class GoodsQADetailBean implements Parcelable {
    public int  id;
    public int  uniacid;
    public String  scene;
    public int  user_id;
    public int  status;
    public int  good_id;
    public String  name;
    public int  parent_id;
    public int  answer_pid;
    public int  answer_toid;
    /**
     * The three timestamps are kept as plain strings, and nothing in this class parses or compares
     * them.
     */
    public String  deleted_at;
    public String  created_at;
    public String  updated_at;
    /**
     * Written with writeParcelable, so a null here survives a round trip as null rather than
     * failing.
     */
    public GoodBean  good;
    /**
     * Sent as a typed list, without per-element class names, so the reply type's CREATOR must be
     * known on the reading side.
     */
    public List<QaSecondCommentBean>  children;

    /**
     * Leaves every int at 0 and every reference at null. Such an object can still be parceled,
     * since writeString, writeParcelable and writeTypedList each accept null and read it back as
     * null.
     */
    public GoodsQADetailBean() {
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them. For example, the third value
     * is the string scene; reading it as an int would misalign user_id, status and every field
     * after it.
     */
    public GoodsQADetailBean(Parcel in) {
        id = in.readInt();
        uniacid = in.readInt();
        scene = in.readString();
        user_id = in.readInt();
        status = in.readInt();
        good_id = in.readInt();
        name = in.readString();
        parent_id = in.readInt();
        answer_pid = in.readInt();
        answer_toid = in.readInt();
        deleted_at = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        // readParcelable resolves the class name that writeParcelable stored, using GoodBean's
        // class loader so the nested type can be found; it returns null when null was written.
        good = in.readParcelable(GoodBean.class.getClassLoader());
        // Rebuilds each reply with the reply CREATOR. When a null list was written it returns null
        // rather than an empty list, so code iterating children has to check for null.
        children = in.createTypedArrayList(QaSecondCommentBean.CREATOR);
    }

    /**
     * Android finds this field by its name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<GoodsQADetailBean> CREATOR = new Creator<GoodsQADetailBean>() {
        @Override
        public GoodsQADetailBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the whole read sequence lives in one place.
            return new GoodsQADetailBean(in);
        }

        @Override
        public GoodsQADetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery then
            // fills.
            return new GoodsQADetailBean[size];
        }
    };

    public int getAnswer_pid() {
        return answer_pid;
    }

    public int getAnswer_toid() {
        return answer_toid;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this record and in
     * anything parceled from it afterwards.
     */
    public List<QaSecondCommentBean> getChildren() {
        return children;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    /**
     * Returns the nested object itself, not a copy.
     */
    public GoodBean getGood() {
        return good;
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

    public String getScene() {
        return scene;
    }

    public int getStatus() {
        return status;
    }

    public int getUniacid() {
        return uniacid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAnswer_pid(int answer_pid) {
        this.answer_pid = answer_pid;
    }

    public void setAnswer_toid(int answer_toid) {
        this.answer_toid = answer_toid;
    }

    /**
     * Keeps the caller's list reference; later edits to that list change this record too.
     */
    public void setChildren(List<QaSecondCommentBean> children) {
        this.children = children;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    /**
     * Stores the given reference; passing null is allowed and round-trips through the Parcel as
     * null.
     */
    public void setGood(GoodBean good) {
        this.good = good;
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

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which matches the
     * field types here: ints, strings, a Parcelable and a list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(uniacid);
        dest.writeString(scene);
        dest.writeInt(user_id);
        dest.writeInt(status);
        dest.writeInt(good_id);
        dest.writeString(name);
        dest.writeInt(parent_id);
        dest.writeInt(answer_pid);
        dest.writeInt(answer_toid);
        dest.writeString(deleted_at);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        // Writes GoodBean's class name and then calls its writeToParcel; null is written as a
        // marker that readParcelable turns back into null.
        dest.writeParcelable(good, flags);
        // Writes the element count and then each element without a class name; a null list is
        // written as a count of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(children);
    }

    /**
     * A product summary nested in the question record. It has its own CREATOR, so it can be
     * parceled on its own as well as inside the outer record.
     */
    public static class GoodBean implements Parcelable {
        public int  id;
        public String  title;
        public int  total;
        public int  is_coupon;
        public String  thumb;
        public int  is_new_crm;
        public int  is_special;
        /**
         * Prices and price-like values in this class are held as strings, so no parsing or
         * rounding happens here.
         */
        public String  special_price;
        public int  is_discounts;
        public String  discounts_level;
        public int  is_group_show;
        public String  cates;
        public int  pcate;
        public String  description;
        public int  is_group;
        public int  group_number;
        public String  group_price;
        public int  is_new_user;
        public String  goodssn;
        public int  salesreal;
        public String  marketprice;
        public int  status;
        public String  productprice;
        public int  hasoption;
        public int  usermaxbuy;
        public int  maxbuy;
        /**
         * timestart, istime and timeend are stored as raw ints; nothing in this class relates them
         * to one another.
         */
        public int  timestart;
        public int  istime;
        public int  timeend;
        public String  content;
        public int  sales;
        public String  category_id;
        public int  is_cashback;
        public int  is_contract;
        public int  isverify;
        /**
         * Sent with writeStringList and rebuilt with createStringArrayList, so a null list stays
         * null and an empty list stays empty.
         */
        public List<String>  thumb_url;
        public String  new_price;
        public String share_url;//分享链接
        public String small_share_url;//微信小程序分享链接
        public String share_icon;//分享图片
        public String share_title;//分享标题
        public String video;
        public int is_two;
        public String expresses_price;

        public GoodBean() {
        }

        /**
         * The read sequence differs from the declaration order. For example, share_title comes
         * sixth, right after thumb, share_icon follows discounts_level, and video follows sales.
         * writeToParcel uses the identical sequence, so any edit has to be made in both places at
         * the same position.
         */
        public GoodBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            total = in.readInt();
            is_coupon = in.readInt();
            thumb = in.readString();
            share_title = in.readString();
            is_new_crm = in.readInt();
            is_special = in.readInt();
            special_price = in.readString();
            is_discounts = in.readInt();
            discounts_level = in.readString();
            share_icon = in.readString();
            is_group_show = in.readInt();
            cates = in.readString();
            pcate = in.readInt();
            description = in.readString();
            is_group = in.readInt();
            group_number = in.readInt();
            group_price = in.readString();
            is_new_user = in.readInt();
            goodssn = in.readString();
            salesreal = in.readInt();
            marketprice = in.readString();
            status = in.readInt();
            productprice = in.readString();
            hasoption = in.readInt();
            usermaxbuy = in.readInt();
            maxbuy = in.readInt();
            timestart = in.readInt();
            istime = in.readInt();
            timeend = in.readInt();
            content = in.readString();
            sales = in.readInt();
            // video is read between the ints sales and category_id, mirroring the write. Moving
            // only one side would hand a string slot to an int read.
            video = in.readString();
            category_id = in.readString();
            is_cashback = in.readInt();
            is_contract = in.readInt();
            isverify = in.readInt();
            is_two = in.readInt();
            share_url = in.readString();
            small_share_url = in.readString();
            expresses_price = in.readString();
            new_price = in.readString();
            // The list is read last, as it was written last; it comes back as null if null was
            // written.
            thumb_url = in.createStringArrayList();
        }

        /**
         * Looked up by name when a GoodBean is read, whether directly or through readParcelable in
         * the outer record.
         */
        public static final Creator<GoodBean> CREATOR = new Creator<GoodBean>() {
            @Override
            public GoodBean createFromParcel(Parcel in) {
                return new GoodBean(in);
            }

            @Override
            public GoodBean[] newArray(int size) {
                return new GoodBean[size];
            }
        };

        public String getCategory_id() {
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

        public String getDiscounts_level() {
            return discounts_level;
        }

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

        public int getIs_discounts() {
            return is_discounts;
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

        public String getVideo() {
            return video;
        }

        public void setCategory_id(String category_id) {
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

        public void setDiscounts_level(String discounts_level) {
            this.discounts_level = discounts_level;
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

        public void setIs_discounts(int is_discounts) {
            this.is_discounts = is_discounts;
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

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeInt(total);
            dest.writeInt(is_coupon);
            dest.writeString(thumb);
            dest.writeString(share_title);
            dest.writeInt(is_new_crm);
            dest.writeInt(is_special);
            dest.writeString(special_price);
            dest.writeInt(is_discounts);
            dest.writeString(discounts_level);
            dest.writeString(share_icon);
            dest.writeInt(is_group_show);
            dest.writeString(cates);
            dest.writeInt(pcate);
            dest.writeString(description);
            dest.writeInt(is_group);
            dest.writeInt(group_number);
            dest.writeString(group_price);
            dest.writeInt(is_new_user);
            dest.writeString(goodssn);
            dest.writeInt(salesreal);
            dest.writeString(marketprice);
            dest.writeInt(status);
            dest.writeString(productprice);
            dest.writeInt(hasoption);
            dest.writeInt(usermaxbuy);
            dest.writeInt(maxbuy);
            dest.writeInt(timestart);
            dest.writeInt(istime);
            dest.writeInt(timeend);
            dest.writeString(content);
            dest.writeInt(sales);
            // video is written between sales and category_id, matching the read side.
            dest.writeString(video);
            dest.writeString(category_id);
            dest.writeInt(is_cashback);
            dest.writeInt(is_contract);
            dest.writeInt(isverify);
            dest.writeInt(is_two);
            dest.writeString(share_url);
            dest.writeString(small_share_url);
            dest.writeString(expresses_price);
            dest.writeString(new_price);
            // Writes the list size and then each string, or -1 for a null list.
            dest.writeStringList(thumb_url);
        }
    }
}
