/*
 * Holds two lists, user and system, both of UserBean entries with an int id and a name. Only
 * UserBean implements Parcelable, writing id then name and reading them back in the same order;
 * TagListBean itself does not implement it, so the lists travel through a Parcel one entry at a
 * time or as lists of UserBean.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class TagListBean {

    private List<UserBean> user;
    private List<UserBean> system;

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    public List<UserBean> getSystem() {
        return system;
    }

    public void setSystem(List<UserBean> system) {
        this.system = system;
    }

    /**
     * Tag entry that can cross a Parcel boundary.
     */
    public static class UserBean implements Parcelable {

        private int id;
        private String name;

        public UserBean() {
        }

        /**
         * Reads must mirror writeToParcel exactly: id first, then name; swapping them misreads the
         * data.
         */
        protected UserBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        /**
         * Required static field named CREATOR that Android uses to rebuild instances and arrays
         * from a Parcel.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) {
                return new UserBean(in);
            }

            @Override
            public UserBean[] newArray(int size) {
                // Returns an array of nulls of the given size; Android fills it afterwards.
                return new UserBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the fields hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here fixes the read order in the Parcel constructor.
            dest.writeInt(id);
            dest.writeString(name);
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

        public void setName(String name) {
            this.name = name;
        }
    }
}
