/*
 * Holds one page of a paged result: page numbers, page links, counts and a list of DataBean
 * entries, each of which may carry a nested DoctorBean. All three classes implement Parcelable, so
 * an instance can be written into an Android Parcel and rebuilt from it. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor must read them back in exactly that order,
 * because a Parcel stores values by position, not by name. The outer class writes its list with
 * writeTypedList, which writes each DataBean through its own writeToParcel, which in turn writes
 * the DoctorBean.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Accessors and fields behave as in a plain bean; the Parcelable methods further down are the only
 * part that depends on field order.
 */
public class SkinCareListBean implements Parcelable {

    /**
     * The int paging fields read 0 until set, and nothing checks that, for example, from is not
     * greater than to or that current_page lies within last_page.
     */
    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public int to;
    public int total;
    /**
     * Null when unset; writeTypedList then writes the count -1 and createTypedArrayList gives back
     * null, so a null list survives a parcel round trip as null rather than as an empty list.
     */
    public List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public int getFrom() {
        return from;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getPath() {
        return path;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setPrev_page_url(String prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Parcels itself field by field; adding a field means adding one write and one read at the
     * same position in writeToParcel and in the Parcel constructor, or every later value is read
     * into the wrong field.
     */
    public static class DataBean implements  Parcelable{

        public String category_id;
        public String content;
        public String cover;
        public String created_at;
        public String desc;
        public DoctorBean doctor;
        public int doctor_id;
        public String goods_num;
        public int id;
        public int if_like;
        public int like_num;
        public int read_num;
        public String share_desc;
        public String share_icon;
        public String share_mini_url;
        public String share_title;
        public String title;
        public String video;
        public int uniacid;
        public String updated_at;
        public String comment_num;

        public String getCategory_id() {
            return category_id;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDesc() {
            return desc;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public int getId() {
            return id;
        }

        public int getIf_like() {
            return if_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getRead_num() {
            return read_num;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getShare_mini_url() {
            return share_mini_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public int getUniacid() {
            return uniacid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIf_like(int if_like) {
            this.if_like = if_like;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setShare_mini_url(String share_mini_url) {
            this.share_mini_url = share_mini_url;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        // The share_* fields are written last, after the doctor.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the field declaration order, so the declaration list
            // cannot be used as a guide to what the reading constructor must expect.
            dest.writeInt(this.id);
            dest.writeInt(this.uniacid);
            dest.writeInt(this.if_like);
            dest.writeString(this.category_id);
            dest.writeInt(this.read_num);
            dest.writeString(this.content);
            dest.writeString(this.desc);
            dest.writeInt(this.doctor_id);
            dest.writeString(this.goods_num);
            dest.writeString(this.comment_num);
            dest.writeInt(this.like_num);
            dest.writeString(this.video);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            dest.writeString(this.title);
            dest.writeString(this.cover);
            // writeParcelable writes the object's class name before its contents and writes a null
            // marker when doctor is null, so a record without a doctor still parcels and reads
            // back with doctor null.
            dest.writeParcelable(this.doctor, flags);
            dest.writeString(this.share_title);
            dest.writeString(this.share_desc);
            dest.writeString(this.share_icon);
            dest.writeString(this.share_mini_url);
        }

        /**
         * Needed alongside the Parcel constructor, since declaring that constructor removes the
         * implicit no-argument one.
         */
        public DataBean() {
        }

        /**
         * Reads must mirror writeToParcel step for step, including the share_* fields read last.
         */
        public DataBean(Parcel in) {
            this.id = in.readInt();
            this.uniacid = in.readInt();
            this.if_like = in.readInt();
            this.category_id = in.readString();
            this.read_num = in.readInt();
            this.content = in.readString();
            this.desc = in.readString();
            this.doctor_id = in.readInt();
            this.goods_num = in.readString();
            this.comment_num = in.readString();
            this.like_num = in.readInt();
            this.video = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.title = in.readString();
            this.cover = in.readString();
            // The DoctorBean class loader is passed so that readParcelable can resolve the class
            // name written by writeParcelable.
            this.doctor = in.readParcelable(DoctorBean.class.getClassLoader());
            this.share_title = in.readString();
            this.share_desc = in.readString();
            this.share_icon = in.readString();
            this.share_mini_url = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild DataBean objects,
         * including each element of the list read by createTypedArrayList.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            // Returns an array of the requested size with every slot null; the platform fills it.
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Three fields parceled as id, then name, then avatar; the reading constructor follows
         * that same order, which is not the order the fields are declared in.
         */
        public static class DoctorBean implements Parcelable{

            public String avatar;
            public int id;
            public String name;


            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public DoctorBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeString(this.avatar);
            }

            /**
             * For example, reading an id of 7 followed by two strings sets id to 7, name from the
             * first string and avatar from the second; swapping the two reads would swap name and
             * avatar without any error.
             */
            public DoctorBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.avatar = in.readString();
            }

            /**
             * The CREATOR that readParcelable uses for the nested doctor.
             */
            public static final Creator<DoctorBean> CREATOR = new Creator<DoctorBean>() {
                public DoctorBean createFromParcel(Parcel source) {
                    return new DoctorBean(source);
                }

                public DoctorBean[] newArray(int size) {
                    return new DoctorBean[size];
                }
            };
        }
    }

    /**
     * Explicit because the Parcel constructor below would otherwise leave no no-argument
     * constructor.
     */
    public SkinCareListBean() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven scalar values come first, then the list; the reading constructor mirrors this
        // order one value at a time.
        dest.writeInt(this.current_page);
        dest.writeString(this.first_page_url);
        dest.writeInt(this.from);
        dest.writeInt(this.last_page);
        dest.writeString(this.last_page_url);
        dest.writeString(this.next_page_url);
        dest.writeString(this.path);
        dest.writeInt(this.per_page);
        dest.writeString(this.prev_page_url);
        dest.writeInt(this.to);
        dest.writeInt(this.total);
        // writeTypedList writes the element count and then, for each element, a presence marker
        // followed by that element's own fields; for a list of two entries that is the count 2
        // followed by two marked DataBean bodies.
        dest.writeTypedList(this.data);
    }

    public SkinCareListBean(Parcel in) {
        this.current_page = in.readInt();
        this.first_page_url = in.readString();
        this.from = in.readInt();
        this.last_page = in.readInt();
        this.last_page_url = in.readString();
        this.next_page_url = in.readString();
        this.path = in.readString();
        this.per_page = in.readInt();
        this.prev_page_url = in.readString();
        this.to = in.readInt();
        this.total = in.readInt();
        // createTypedArrayList reads the count and builds each entry through DataBean.CREATOR, so
        // it must come after all eleven scalar reads to start at the right position.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * The public static CREATOR that Android requires to rebuild a SkinCareListBean from a Parcel,
     * for example when it is passed between components.
     */
    public static final Parcelable.Creator<SkinCareListBean> CREATOR = new Parcelable.Creator<SkinCareListBean>() {
        public SkinCareListBean createFromParcel(Parcel source) {
            return new SkinCareListBean(source);
        }

        public SkinCareListBean[] newArray(int size) {
            return new SkinCareListBean[size];
        }
    };
}
