/*
 * Holds one expert's detail record as a tree of plain objects: the expert's own fields, one
 * hospital, and lists of goods and books, where each book carries its own do-block and user. Every
 * class in the tree implements Serializable, so the whole record can go through Java
 * serialization, and a nested type added without it would make that fail with
 * NotSerializableException. The one Gson annotation shows the tree is read by Gson, which by
 * default matches keys to field names, so renaming a field without an annotation leaves it unset.
 */
package com.elvidex.base.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ExpertDetailBean implements Serializable {
    private String name;
    private String avatar;
    private String position;
    /**
     * Rating kept as a float while the counts below are ints; a missing value reads as 0.0, not
     * null.
     */
    private float level;
    /**
     * All project names arrive as one string; nothing here splits it into a list.
     */
    private String project_names;
    private String share_url;
    private String profession;
    private String seniority;
    /**
     * These three counts are stored on their own and are never compared with the goods and book
     * lists, so a count can differ from the matching list size.
     */
    private int evaluate_num;
    private int goods_num;
    private int book_num;
    /**
     * Null when the record has no hospital object, so callers must check it before reading its
     * fields.
     */
    private HospitalBean hospital;
    private List<GoodsBean> goods;
    private List<BookBean> book;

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public String getProject_names() {
        return project_names;
    }

    public void setProject_names(String project_names) {
        this.project_names = project_names;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public int getEvaluate_num() {
        return evaluate_num;
    }

    public void setEvaluate_num(int evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getBook_num() {
        return book_num;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<BookBean> getBook() {
        return book;
    }

    public void setBook(List<BookBean> book) {
        this.book = book;
    }

    /**
     * Latitude and longitude are strings, so a caller that needs numbers must parse them, and an
     * empty or non-numeric value fails there rather than here.
     */
    public static class HospitalBean implements Serializable {
        private String name;
        private String address;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Not the top-level GoodsBean of this package: same simple name, different fields, so imports
     * must name this nested class to get thumb, marketprice and sales.
     */
    public static class GoodsBean implements Serializable {
        private int id;
        private String title;
        private String thumb;
        /**
         * Price stays a string exactly as received; no rounding or currency handling happens in
         * this class.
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

    /**
     * A book summary with its own do-block and user; record_num and height are plain ints with no
     * range check here.
     */
    public static class BookBean implements Serializable {
        private int id;
        private String name;
        private int record_num;
        private int height;
        /**
         * Maps the key do onto doX because do is a Java reserved word and cannot be a field name;
         * without the annotation Gson would look for a doX key and leave this null.
         */
        @SerializedName("do")
        private DoBean doX;
        private UserBean user;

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

        public int getRecord_num() {
            return record_num;
        }

        public void setRecord_num(int record_num) {
            this.record_num = record_num;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Accessors keep the doX name, so callers read the do-block through getDoX.
         */
        public DoBean getDoX() {
            return doX;
        }

        public void setDoX(DoBean doX) {
            this.doX = doX;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * The book's do-block: cover image, text content and a help_num count, which read as null
         * or 0 when absent.
         */
        public static class DoBean implements Serializable {
            private String cover;
            private String content;
            private int help_num;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getHelp_num() {
                return help_num;
            }

            public void setHelp_num(int help_num) {
                this.help_num = help_num;
            }
        }

        /**
         * Only the avatar and nickname of the book's user are kept.
         */
        public static class UserBean implements Serializable {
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
    }
}
