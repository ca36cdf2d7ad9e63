/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: what the player learnt about a prepared
   source; with no decoder nothing is prepared, so none is ever made. */
package com.aliyun.player.nativeclass;

public class MediaInfo {

    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
