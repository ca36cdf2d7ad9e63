/*
 * Carries one coupon record that can pass between Android components either through Java
 * serialization or as a Parcelable. writeToParcel writes the fields in a fixed sequence, the
 * Parcel constructor reads them back in that same sequence, and CREATOR links the two for the
 * framework. The getters and setters only read and write the public fields.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Both Serializable and Parcelable are implemented and no serialVersionUID is declared, so
 * changing the set of fields changes the computed serial id, and instances serialized before the
 * change no longer deserialize.
 */
public class UnavailableCouponBean implements Serializable,Parcelable{
    public String couponname;
    public int id;
    public String bgcolor;
    public int timestart;
    public int timeend;
    public int timelimit;
    /**
     * enough, discount, deduct, backcredit and backredpack are Strings, so any arithmetic on them
     * needs parsing in the caller, and an unset value is null rather than 0.
     */
    public String enough;
    public String discount;
    public int coupontype;
    public int timedays;
    public int backtype;
    public String backcredit;
    public String backredpack;
    public String deduct;
    public String limitgoodids;
    public int type;
    public int limitgoodtype;
    public String limitgoodcateids;
    public int limitgoodcatetype;
    public int limitdiscounttype;
    public int catid;
    public String content;

    /**
     * Leaves every int at 0 and every String at null until fields are assigned.
     */
    public UnavailableCouponBean(){}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: a String, an int, a String,
     * three ints, and so on. A Parcel has no field names, so adding, removing or reordering a
     * field in one method but not the other shifts every later read and gives wrong values.
     */
    public UnavailableCouponBean(Parcel in) {
        couponname = in.readString();
        id = in.readInt();
        bgcolor = in.readString();
        timestart = in.readInt();
        timeend = in.readInt();
        timelimit = in.readInt();
        enough = in.readString();
        discount = in.readString();
        coupontype = in.readInt();
        timedays = in.readInt();
        backtype = in.readInt();
        backcredit = in.readString();
        backredpack = in.readString();
        deduct = in.readString();
        limitgoodids = in.readString();
        type = in.readInt();
        limitgoodtype = in.readInt();
        limitgoodcateids = in.readString();
        limitgoodcatetype = in.readInt();
        limitdiscounttype = in.readInt();
        catid = in.readInt();
        content = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel; createFromParcel delegates to the Parcel constructor, and newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<UnavailableCouponBean> CREATOR = new Creator<UnavailableCouponBean>() {
        @Override
        public UnavailableCouponBean createFromParcel(Parcel in) {
            return new UnavailableCouponBean(in);
        }

        @Override
        public UnavailableCouponBean[] newArray(int size) {
            return new UnavailableCouponBean[size];
        }
    };
    public String getBackcredit() {
        return backcredit;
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

    public int getCatid() {
        return catid;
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

    public int getId() {
        return id;
    }

    public int getLimitdiscounttype() {
        return limitdiscounttype;
    }

    public String getLimitgoodcateids() {
        return limitgoodcateids;
    }

    public int getLimitgoodcatetype() {
        return limitgoodcatetype;
    }

    public String getLimitgoodids() {
        return limitgoodids;
    }

    public int getLimitgoodtype() {
        return limitgoodtype;
    }

    public int getTimedays() {
        return timedays;
    }

    public int getTimeend() {
        return timeend;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public int getTimestart() {
        return timestart;
    }

    public int getType() {
        return type;
    }

    public void setBackcredit(String backcredit) {
        this.backcredit = backcredit;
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

    public void setCatid(int catid) {
        this.catid = catid;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitdiscounttype(int limitdiscounttype) {
        this.limitdiscounttype = limitdiscounttype;
    }

    public void setLimitgoodcateids(String limitgoodcateids) {
        this.limitgoodcateids = limitgoodcateids;
    }

    public void setLimitgoodcatetype(int limitgoodcatetype) {
        this.limitgoodcatetype = limitgoodcatetype;
    }

    public void setLimitgoodids(String limitgoodids) {
        this.limitgoodids = limitgoodids;
    }

    public void setLimitgoodtype(int limitgoodtype) {
        this.limitgoodtype = limitgoodtype;
    }

    public void setTimedays(int timedays) {
        this.timedays = timedays;
    }

    public void setTimeend(int timeend) {
        this.timeend = timeend;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setTimestart(int timestart) {
        this.timestart = timestart;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 because no field is a file descriptor, and that is the only content flag this
     * method reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(couponname);
        parcel.writeInt(id);
        parcel.writeString(bgcolor);
        parcel.writeInt(timestart);
        parcel.writeInt(timeend);
        parcel.writeInt(timelimit);
        parcel.writeString(enough);
        parcel.writeString(discount);
        parcel.writeInt(coupontype);
        parcel.writeInt(timedays);
        parcel.writeInt(backtype);
        parcel.writeString(backcredit);
        parcel.writeString(backredpack);
        parcel.writeString(deduct);
        parcel.writeString(limitgoodids);
        parcel.writeInt(type);
        parcel.writeInt(limitgoodtype);
        parcel.writeString(limitgoodcateids);
        parcel.writeInt(limitgoodcatetype);
        parcel.writeInt(limitdiscounttype);
        parcel.writeInt(catid);
        parcel.writeString(content);
    }
}
