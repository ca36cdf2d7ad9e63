/*
 * Holds a category tree of three levels: a top category, its ChildrenBeanX subcategories and their
 * ChildrenBean leaves, which keep only a name. Only the middle level is Parcelable, so a
 * subcategory with its leaves can go into an Android Bundle or Intent while a top category cannot.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryBean {
    private int id;
    private String name;
    private List<ChildrenBeanX> children;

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

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public static class ChildrenBeanX implements Serializable, Parcelable {
        private int id;
        private String name;
        private List<ChildrenBean> children;

        public ChildrenBeanX() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them: id, name, then the list;
         * changing one order without the other corrupts every field after the change.
         */
        protected ChildrenBeanX(Parcel in) {
            id = in.readInt();
            name = in.readString();
            children = new ArrayList<>();
            // Leaves pass through writeList as Serializable values, so ChildrenBean must stay
            // Serializable; a null list is written as -1 and comes back here as an empty list, not
            // null.
            in.readList(children, ChildrenBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeList(children);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        /**
         * Android's Parcelable contract needs this static CREATOR to rebuild single objects and
         * arrays from a Parcel.
         */
        public static final Creator<ChildrenBeanX> CREATOR = new Creator<ChildrenBeanX>() {
            @Override
            public ChildrenBeanX createFromParcel(Parcel in) {
                return new ChildrenBeanX(in);
            }

            @Override
            public ChildrenBeanX[] newArray(int size) {
                return new ChildrenBeanX[size];
            }
        };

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
