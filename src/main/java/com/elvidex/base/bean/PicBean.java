/*
 * Holds a category_id and an ArrayList of DataBean items, and each DataBean can travel between
 * Android components as a Parcelable or through Java serialization. Parcel data is stored by
 * position, not by name. DataBean's Parcel constructor and writeToParcel must therefore handle the
 * same eight fields in the same order and with the same types.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

public class PicBean {

    private int category_id;
    private ArrayList<DataBean> data;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    /**
     * Returns the stored ArrayList itself, so a caller's edits change this bean.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization writes the instance fields on its own and ignores CREATOR and
     * writeToParcel. A new field is carried by serialization automatically but must be added to
     * both Parcel methods by hand.
     */
    public static class DataBean implements Serializable, Parcelable {

        private String name;
        private String img;
        private int turn_type;
        private String value;
        private String tag;
        private String title;
        private String marketprice;
        private int sys_num;

        public DataBean() {
        }

        /**
         * Reads string, string, int, four strings, then int, mirroring writeToParcel. If an int
         * were written after img but not read here, turn_type would take that value and every
         * later field would shift.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            img = in.readString();
            turn_type = in.readInt();
            value = in.readString();
            tag = in.readString();
            title = in.readString();
            marketprice = in.readString();
            sys_num = in.readInt();
        }

        /**
         * Android finds this object by the name CREATOR to rebuild one DataBean, or an array of
         * them, from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means no file descriptors are among the written contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(img);
            dest.writeInt(turn_type);
            dest.writeString(value);
            dest.writeString(tag);
            dest.writeString(title);
            dest.writeString(marketprice);
            dest.writeInt(sys_num);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public int getSys_num() {
            return sys_num;
        }

        public void setSys_num(int sys_num) {
            this.sys_num = sys_num;
        }
    }
}
