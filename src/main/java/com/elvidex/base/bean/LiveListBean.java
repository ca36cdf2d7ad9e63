package com.elvidex.base.bean;

/** Live list page; callers only use its nested item types. */
public class LiveListBean {
    public static class LiveBean {
        private String title;
        private String cover;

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
        public static class DataBean {
            private String title;
            private String cover;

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
