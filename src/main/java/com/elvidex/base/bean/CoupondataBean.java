/*
 * Holds one coupon record as public fields with matching getters and setters, and lets it travel
 * between Android components either by Java serialization or through a Parcel. writeToParcel
 * flattens the 22 fields into a Parcel in a fixed sequence. CREATOR hands that Parcel to the
 * Parcel constructor, which reads the fields back in the same sequence. Those two sequences are
 * the only link between writer and reader, so they must always change together.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Each interface works on its own: serialization uses the fields directly, while the Parcel path
 * depends only on writeToParcel and the Parcel constructor.
 */
public class CoupondataBean implements Serializable, Parcelable{

    public String couponname;
    public String id;
    public String bgcolor;
    public long timestart;
    public long timeend;
    public int timelimit;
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
     * Leaves every String null and every number 0. Fields are then filled through the setters or
     * by direct assignment, since the only other constructor requires a Parcel.
     */
    public CoupondataBean() {
    }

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

    public String getId() {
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

    public long getTimeend() {
        return timeend;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public long getTimestart() {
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

    public void setId(String id) {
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

    public void setTimeend(long timeend) {
        this.timeend = timeend;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setTimestart(long timestart) {
        this.timestart = timestart;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel carries no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(couponname);
        parcel.writeString(id);
        parcel.writeString(bgcolor);
        // This order must mirror the constructor. If timestart and timeend were swapped in only
        // one place, a coupon written with 100 and 200 would come back with start 200 and end 100,
        // and no error would be raised.
        parcel.writeLong(timestart);
        parcel.writeLong(timeend);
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
        // content is the last value written, so anything an enclosing parcel writes next starts
        // right after it. An extra or missing write here would misalign that following data too.
        parcel.writeString(content);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unmarshalling, so it must stay
     * public, static and named this way.
     */
    public static final Creator<CoupondataBean> CREATOR = new Creator<CoupondataBean>() {
        @Override
        public CoupondataBean createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced and moves the Parcel's read position past them.
            return new CoupondataBean(parcel);
        }

        @Override
        public CoupondataBean[] newArray(int i) {
            // Returns an array of length i whose slots are all null.
            return new CoupondataBean[i];
        }
    };

    /**
     * Reads the fields in exactly the writeToParcel sequence. It assumes the Parcel's read
     * position is at the start of data written by that method.
     */
    public CoupondataBean(Parcel in){
        this.couponname=in.readString();
        this.id=in.readString();
        this.bgcolor=in.readString();
        this.timestart=in.readLong();
        this.timeend=in.readLong();
        this.timelimit=in.readInt();
        this.enough=in.readString();
        this.discount=in.readString();
        this.coupontype=in.readInt();
        this.timedays=in.readInt();
        this.backtype=in.readInt();
        this.backcredit=in.readString();
        this.backredpack=in.readString();
        this.deduct=in.readString();
        this.limitgoodids=in.readString();
        this.type=in.readInt();
        this.limitgoodtype=in.readInt();
        this.limitgoodcateids=in.readString();
        this.limitgoodcatetype=in.readInt();
        this.limitdiscounttype=in.readInt();
        this.catid=in.readInt();
        this.content=in.readString();
    }
}
