/*
 * Holds one page of draw-entry records: a page count and a list of entries, each with its own
 * nested draw description. All three levels are mutable holders with no logic, so each getter
 * returns exactly what was last set, with numeric fields defaulting to 0 and references to null.
 */
package com.elvidex.base.bean;

import java.util.List;

public class LuckRecordBean {
    /**
     * Stays 0 until set; nothing here checks it against the size of data.
     */
    private int last_page;
    /**
     * The getter hands back this same list reference, so edits made through it change this object.
     */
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

    public static class DataBean {
        private int id;
        private String luck_code;
        private int prize_num;
        /**
         * Null until set; the nested draw type keeps no back-reference to the entry holding it.
         */
        private DrawBean draw;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLuck_code() {
            return luck_code;
        }

        public void setLuck_code(String luck_code) {
            this.luck_code = luck_code;
        }

        public int getPrize_num() {
            return prize_num;
        }

        public void setPrize_num(int prize_num) {
            this.prize_num = prize_num;
        }

        public DrawBean getDraw() {
            return draw;
        }

        public void setDraw(DrawBean draw) {
            this.draw = draw;
        }

        public static class DrawBean {
            private String name;
            private String created_at;
            private List<String> image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }
    }
}
