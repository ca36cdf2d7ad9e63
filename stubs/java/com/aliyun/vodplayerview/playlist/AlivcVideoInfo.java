/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): a VOD play list as the demo's server returns
   it; only the item's id and title are read. */
package com.aliyun.vodplayerview.playlist;

public class AlivcVideoInfo {

    public static class DataBean {

        public static class VideoListBean {
            private String videoId;
            private String title;

            public String getVideoId() {
                return videoId;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
