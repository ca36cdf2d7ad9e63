/*
 * Holds one page of search results as a list of DataBean plus last_page, and each DataBean can
 * carry nested BookBean, UserBean, DoctorBean and GoodsBean objects. Every DataBean and nested
 * class is Parcelable, so a whole result, nested objects included, can be written to a Parcel and
 * rebuilt. Each writeToParcel writes its fields in a fixed order, and the matching protected
 * Parcel constructor reads them back in that same order. Nested objects go through writeParcelable
 * and readParcelable, which write the object's class name and then its own fields, or record null
 * when the field is unset. The outer class itself is not Parcelable and has only accessors.
 */
package com.elvidex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class SearchResultBean {

    /**
     * getData hands back this same list, not a copy, so changes made through it show in the bean;
     * it is null until set.
     */
    private List<DataBean> data;
    private int last_page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Parcelable but not Serializable, so it can only be passed between components through
     * Parcel-based APIs. Its 32 fields all go through writeToParcel and the Parcel constructor.
     */
    public static class DataBean implements Parcelable {

        private int id;
        private String title;
        private String name;
        private String cover;
        private String thumb;
        private String video;
        private String desc;
        private String content;
        /**
         * comment_num is a String while like_num, read_num and help_num are ints. The Parcel code
         * therefore uses writeString and readString for it but writeInt and readInt for those.
         * Changing a field's type means changing both its write and read calls to the matching
         * pair.
         */
        private String comment_num;
        private int like_num;
        private int if_like;
        private int read_num;
        private int help_num;
        private int check_status;
        private int height;
        private String age;
        private String occupation;
        /**
         * book_id and book are separate fields and nothing here keeps them consistent. A bean can
         * hold a nonzero book_id while book is still null.
         */
        private int book_id;
        private BookBean book;
        private UserBean user;
        private DoctorBean doctor;
        private GoodsBean goods;
        private String new_price;
        private String productprice;
        /**
         * sales here and salesreal in GoodsBean are separate ints that are never compared or
         * synced.
         */
        private int sales;
        private int is_contract;
        private int is_cashback;
        private int is_coupon;
        private String share_title;
        private String share_desc;
        private String share_icon;
        private String share_mini_url;

        /**
         * A no-argument constructor lets a DataBean start with ints at 0 and references null, then
         * be filled by setters.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, since a Parcel keeps no
         * names. For example, if comment_num were written with writeInt but read here with
         * readString, the readInt for like_num would start at the wrong position and every field
         * after it would be wrong.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            name = in.readString();
            cover = in.readString();
            thumb = in.readString();
            video = in.readString();
            desc = in.readString();
            content = in.readString();
            comment_num = in.readString();
            like_num = in.readInt();
            if_like = in.readInt();
            read_num = in.readInt();
            help_num = in.readInt();
            check_status = in.readInt();
            height = in.readInt();
            age = in.readString();
            occupation = in.readString();
            book_id = in.readInt();
            // Each nested object is read with its own class's loader so readParcelable can load
            // the class named in the Parcel and use its CREATOR. A null recorded by
            // writeParcelable comes back as null.
            book = in.readParcelable(BookBean.class.getClassLoader());
            user = in.readParcelable(UserBean.class.getClassLoader());
            doctor = in.readParcelable(DoctorBean.class.getClassLoader());
            goods = in.readParcelable(GoodsBean.class.getClassLoader());
            new_price = in.readString();
            productprice = in.readString();
            sales = in.readInt();
            is_contract = in.readInt();
            is_cashback = in.readInt();
            is_coupon = in.readInt();
            share_title = in.readString();
            share_desc = in.readString();
            share_icon = in.readString();
            share_mini_url = in.readString();
        }

        /**
         * Android looks this object up by the exact name CREATOR to rebuild a DataBean through the
         * protected constructor, or to make a typed array of a given size.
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
            // The sequence here must match the constructor's reads one for one: 15 values up to
            // height, then age, occupation, book_id, the four nested objects, and the remaining
            // ten values.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(name);
            dest.writeString(cover);
            dest.writeString(thumb);
            dest.writeString(video);
            dest.writeString(desc);
            dest.writeString(content);
            dest.writeString(comment_num);
            dest.writeInt(like_num);
            dest.writeInt(if_like);
            dest.writeInt(read_num);
            dest.writeInt(help_num);
            dest.writeInt(check_status);
            dest.writeInt(height);
            dest.writeString(age);
            dest.writeString(occupation);
            dest.writeInt(book_id);
            // The nested objects go in the order book, user, doctor, goods, and flags is passed on
            // to each. writeParcelable records null for an unset object, so a result with no
            // doctor still round-trips with doctor null.
            dest.writeParcelable(book, flags);
            dest.writeParcelable(user, flags);
            dest.writeParcelable(doctor, flags);
            dest.writeParcelable(goods, flags);
            dest.writeString(new_price);
            dest.writeString(productprice);
            dest.writeInt(sales);
            dest.writeInt(is_contract);
            dest.writeInt(is_cashback);
            dest.writeInt(is_coupon);
            dest.writeString(share_title);
            dest.writeString(share_desc);
            dest.writeString(share_icon);
            dest.writeString(share_mini_url);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the count as the String it was set with, so callers that compare or increment it
         * must parse it, unlike like_num.
         */
        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getIf_like() {
            return if_like;
        }

        public void setIf_like(int if_like) {
            this.if_like = if_like;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getHelp_num() {
            return help_num;
        }

        public void setHelp_num(int help_num) {
            this.help_num = help_num;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        /**
         * Returns the stored BookBean itself. It is null unless set, or unless read from a Parcel
         * that held a non-null book.
         */
        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * new_price and productprice are strings returned as set; nothing here parses or compares
         * them.
         */
        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getIs_contract() {
            return is_contract;
        }

        public void setIs_contract(int is_contract) {
            this.is_contract = is_contract;
        }

        public int getIs_cashback() {
            return is_cashback;
        }

        public void setIs_cashback(int is_cashback) {
            this.is_cashback = is_cashback;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_mini_url() {
            return share_mini_url;
        }

        public void setShare_mini_url(String share_mini_url) {
            this.share_mini_url = share_mini_url;
        }

        /**
         * Holds one goods item as id, title, thumb, marketprice and salesreal. Its own Parcel
         * order is int, three strings, then int. That order is separate from DataBean's, because
         * DataBean only handles it through writeParcelable and readParcelable.
         */
        public static class GoodsBean implements Parcelable {

            private int id;
            private String title;
            private String thumb;
            private String marketprice;
            private int salesreal;

            public GoodsBean() {
            }

            /**
             * Must read in the same order as this class's writeToParcel. If salesreal were written
             * before marketprice but read after it, the readString would consume the int's slot
             * and both values would come back wrong.
             */
            protected GoodsBean(Parcel in) {
                id = in.readInt();
                title = in.readString();
                thumb = in.readString();
                marketprice = in.readString();
                salesreal = in.readInt();
            }

            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel in) {
                    return new GoodsBean(in);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(thumb);
                dest.writeString(marketprice);
                dest.writeInt(salesreal);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public int getSalesreal() {
                return salesreal;
            }

            public void setSalesreal(int salesreal) {
                this.salesreal = salesreal;
            }
        }

        /**
         * Holds two strings, nickname then avatar. Swapping their order in only one of
         * writeToParcel or the Parcel constructor would silently swap the values after a round
         * trip, because both are strings and no error occurs.
         */
        public static class UserBean implements Parcelable {

            private String nickname;
            private String avatar;

            public UserBean() {
            }

            protected UserBean(Parcel in) {
                nickname = in.readString();
                avatar = in.readString();
            }

            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel in) {
                    return new UserBean(in);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(nickname);
                dest.writeString(avatar);
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Same two-string layout as UserBean, but a distinct class. readParcelable picks
         * DoctorBean's CREATOR from the class name written alongside the data.
         */
        public static class DoctorBean implements Parcelable {

            private String name;
            private String avatar;

            public DoctorBean() {
            }

            protected DoctorBean(Parcel in) {
                name = in.readString();
                avatar = in.readString();
            }

            public static final Creator<DoctorBean> CREATOR = new Creator<DoctorBean>() {
                @Override
                public DoctorBean createFromParcel(Parcel in) {
                    return new DoctorBean(in);
                }

                @Override
                public DoctorBean[] newArray(int size) {
                    return new DoctorBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(avatar);
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }

    /**
     * BookBean is nested in SearchResultBean, not in DataBean, yet DataBean reads it the same way
     * through BookBean.class's loader. Its name string is followed by record_num as an int.
     */
    public static class BookBean implements Parcelable {

        private String name;
        private int record_num;

        public BookBean() {
        }

        /**
         * Reads name then record_num, matching writeToParcel. Reversing only one side would make
         * readString and readInt each take the other's slot.
         */
        protected BookBean(Parcel in) {
            name = in.readString();
            record_num = in.readInt();
        }

        public static final Creator<BookBean> CREATOR = new Creator<BookBean>() {
            @Override
            public BookBean createFromParcel(Parcel in) {
                return new BookBean(in);
            }

            @Override
            public BookBean[] newArray(int size) {
                return new BookBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(record_num);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRecord_num() {
            return record_num;
        }

        public void setRecord_num(int record_num) {
            this.record_num = record_num;
        }
    }
}
