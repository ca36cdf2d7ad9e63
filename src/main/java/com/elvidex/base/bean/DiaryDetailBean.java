/*
 * Holds the detail of a single diary entry: text and counter fields plus nested beans for user,
 * doctor, book (which itself nests a goods record), help and like. Each accessor only reads or
 * writes its field, so the bean does no formatting, validation or copying. UserBean here is a
 * separate type from DiaryBean.DataBean.UserBean despite the same shape, so values cannot be
 * assigned across the two without converting field by field.
 */
package com.elvidex.base.bean;

import java.util.ArrayList;

public class DiaryDetailBean {
    private String content;
    private String cover;
    /**
     * created_at is kept as the raw String it was given; no date parsing happens in this class.
     */
    private String created_at;
    private String share_url;
    private int day;
    /**
     * index is a plain int with no relation to day or to any list position enforced here.
     */
    private int index;
    private int comment_num;
    private int help_num;
    private int like_num;
    /**
     * Declared as ArrayList rather than List, so a setter caller must supply an ArrayList; the
     * getter returns that same instance, and it stays null until set.
     */
    private ArrayList<String> image_url;
    private UserBean user;
    private DoctorBean doctor;
    private BookBean book;
    /**
     * The top-level help_num and like_num counters are separate from the like ints inside help and
     * like; setting one never updates the other.
     */
    private HelpBean help;
    private LikeBean like;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getHelp_num() {
        return help_num;
    }

    public void setHelp_num(int help_num) {
        this.help_num = help_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public ArrayList<String> getImage_url() {
        return image_url;
    }

    public void setImage_url(ArrayList<String> image_url) {
        this.image_url = image_url;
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

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public HelpBean getHelp() {
        return help;
    }

    public void setHelp(HelpBean help) {
        this.help = help;
    }

    public LikeBean getLike() {
        return like;
    }

    public void setLike(LikeBean like) {
        this.like = like;
    }

    public static class UserBean {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class DoctorBean {
        private int id;
        private String avatar;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * BookBean holds a record count and a nested GoodsBean, giving a two-level chain
     * getBook().getGoods() where either link may be null.
     */
    public static class BookBean {
        private int record_num;
        private GoodsBean goods;

        public int getRecord_num() {
            return record_num;
        }

        public void setRecord_num(int record_num) {
            this.record_num = record_num;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class GoodsBean {
            private int id;
            private String title;
            private String thumb;
            /**
             * marketprice is a String, not a number, so any price arithmetic must parse it first
             * and handle text that is not numeric.
             */
            private String marketprice;
            private int sales;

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

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }
        }
    }

    /**
     * HelpBean and LikeBean each wrap one int named like; they are distinct types with the same
     * shape, so a HelpBean cannot be passed where a LikeBean is expected.
     */
    public static class HelpBean {
        private int like;

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }
    }

    public static class LikeBean {
        private int like;

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }
    }
}
