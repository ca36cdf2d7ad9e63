/*
 * Holds a page of video records: a last_page number and a list of DataBean items, each pairing an
 * id and a desc_url with a nested BeautifyBean. BeautifyBean carries title, description, cover,
 * video and four share strings, and itself nests a DoctorBean with avatar and name, so reading a
 * doctor name walks three levels: getData().get(i).getBeautify().getDoctor().getName(). Every
 * accessor is a plain field read or write, so any link in that chain may be null if it was never
 * set.
 */
package com.elvidex.base.bean;

import java.util.List;

public class DoctorVideoBean {
    private int last_page;
    /**
     * Null until setData; getData returns the same list instance, not a copy.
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
        private String desc_url;
        /**
         * Null until setBeautify runs, which makes this the first link to check before reaching
         * title, video or doctor.
         */
        private BeautifyBean beautify;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDesc_url() {
            return desc_url;
        }

        public void setDesc_url(String desc_url) {
            this.desc_url = desc_url;
        }

        public BeautifyBean getBeautify() {
            return beautify;
        }

        public void setBeautify(BeautifyBean beautify) {
            this.beautify = beautify;
        }

        public static class BeautifyBean {
            private String title;
            private String desc;
            private String cover;
            private String video;
            /**
             * The four share fields are independent strings; nothing here fills one from another
             * or from title and desc.
             */
            private String share_title;
            private String share_desc;
            private String share_icon;
            private String share_mini_url;
            /**
             * This DoctorBean has only avatar and name, a different type from
             * DiaryDetailBean.DoctorBean, which also carries an int id.
             */
            private DoctorBean doctor;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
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

            public DoctorBean getDoctor() {
                return doctor;
            }

            public void setDoctor(DoctorBean doctor) {
                this.doctor = doctor;
            }

            public static class DoctorBean {
                private String avatar;
                private String name;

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
        }
    }
}
