/*
 * Holds one page of records whose DataBean type can travel in two ways: as an Android Parcel and
 * through Java serialization. The Parcel constructor and writeToParcel must handle the same nine
 * fields in the same order, and TagBean follows the same rule for its own two fields. Two DataBean
 * instances count as equal when their id strings match, which lets collections drop duplicate
 * records. MyTagBean reuses this DataBean for its user lists.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class MyLowerBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements both Parcelable and Serializable, so every field type must support both; the tag
     * list is an ArrayList of TagBean, which does.
     */
    public static class DataBean implements Parcelable, java.io.Serializable {
        private String id;
        private String nickname;
        private String realname;
        private String note_nickname;
        private String avatar;
        private String mobile;
        private String login_time;
        /**
         * Kept as an int, unlike login_time, which is a string, so the two times cannot be
         * compared without conversion.
         */
        private int createtime;
        /**
         * Declared as ArrayList rather than List to fit createTypedArrayList, which returns an
         * ArrayList.
         */
        private ArrayList<TagBean> tag;

        /**
         * The no-argument constructor lets code, and any reflection-based mapper, create an empty
         * record; all fields start null except createtime, which starts at 0.
         */
        public DataBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; if the two orders differ,
         * later values land in the wrong fields, for example a swapped pair of strings silently
         * trades nickname and realname.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            nickname = in.readString();
            realname = in.readString();
            note_nickname = in.readString();
            avatar = in.readString();
            mobile = in.readString();
            login_time = in.readString();
            createtime = in.readInt();
            // Uses TagBean.CREATOR to rebuild each element; a list written as null comes back
            // null, not empty.
            tag = in.createTypedArrayList(TagBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract with the Parcel constructor: seven strings, one int,
            // then the typed list.
            dest.writeString(id);
            dest.writeString(nickname);
            dest.writeString(realname);
            dest.writeString(note_nickname);
            dest.writeString(avatar);
            dest.writeString(mobile);
            dest.writeString(login_time);
            dest.writeInt(createtime);
            // Writes each TagBean through its own writeToParcel, so TagBean's read and write order
            // must also match.
            dest.writeTypedList(tag);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcelable machinery looks up this public static final field by the name CREATOR, so
         * it must keep that name and modifiers.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the given size; the framework fills it.
                return new DataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getNote_nickname() {
            return note_nickname;
        }

        public void setNote_nickname(String note_nickname) {
            this.note_nickname = note_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLogin_time() {
            return login_time;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public ArrayList<TagBean> getTag() {
            return tag;
        }

        public void setTag(ArrayList<TagBean> tag) {
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is always equal, even when id is null.
            if (this == o) return true;
            if (!(o instanceof DataBean)) return false;
            // Only id is compared: two records with id "7" but different nicknames are equal,
            // while a record with a null id equals no other instance.
            return id != null && id.equals(((DataBean) o).id);
        }

        @Override
        public int hashCode() {
            // Matches equals: equal records share an id and so share its hash, and every null-id
            // record hashes to 0.
            return id != null ? id.hashCode() : 0;
        }

        /**
         * Parcelable and Serializable like its outer class, which is what lets the tag list travel
         * with a DataBean.
         */
        public static class TagBean implements Parcelable, java.io.Serializable {
            private int id;
            private String name;

            public TagBean() {
            }

            /**
             * Reads the int before the string, mirroring writeToParcel; changing one order without
             * the other corrupts both fields.
             */
            protected TagBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Passed to createTypedArrayList in DataBean's Parcel constructor, so renaming or
             * removing it breaks reading the tag list.
             */
            public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
                @Override
                public TagBean createFromParcel(Parcel in) {
                    return new TagBean(in);
                }

                @Override
                public TagBean[] newArray(int size) {
                    return new TagBean[size];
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
        }
    }
}
