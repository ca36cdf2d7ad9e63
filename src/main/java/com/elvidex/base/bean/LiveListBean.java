/*
 * Splits into two parts: a plain list of LiveListBean.LiveBean entries, and a HistoryLiveBean that
 * adds last_page to its list of DataBean entries. Both entry types carry the same id, title and
 * cover fields but are distinct classes, so an entry from one list cannot be stored in the other
 * without copying.
 */
package com.elvidex.base.bean;

import java.util.List;

/**
 * Live list page (getLiveList): the rooms live now ("live") and one page of past lives
 * ("history_live", paged by the request's page).
 */
public class LiveListBean {
    /**
     * Here LiveBean means the nested LiveListBean.LiveBean, which shadows
     * com.elvidex.base.bean.LiveBean inside this class. The top-level type would need its full
     * name.
     */
    private List<LiveBean> live;
    private HistoryLiveBean history_live;

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    public HistoryLiveBean getHistory_live() {
        return history_live;
    }

    public void setHistory_live(HistoryLiveBean history_live) {
        this.history_live = history_live;
    }

    public static class LiveBean {
        private int id;
        private String title;
        private String cover;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    public static class HistoryLiveBean {
        /**
         * Reads 0 until set, so an unset last_page cannot be told apart from a real 0.
         */
        private int last_page;
        /**
         * Null until setData runs, and the getter returns the stored list itself, not a copy.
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
            private String title;
            private String cover;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
