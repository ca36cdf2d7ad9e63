/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the replay screen's player view: the same
   view as AliyunVodPlayerView (its listener types are inherited), plus looping. */
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AliyunVodPlayerViewHistory extends AliyunVodPlayerView {

    public AliyunVodPlayerViewHistory(Context context) {
        super(context);
    }

    public AliyunVodPlayerViewHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Play the source again when it ends; with no decoder nothing ever ends, so there is nothing to repeat. */
    public void setCirclePlay(boolean circlePlay) {
    }
}
