package com.fennono.mall.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the goods, beauty-secret and skin-care detail pages: the standard player,
 * whose cover the pages set through GSYVideoOptionBuilder.setThumbImageView. The (Context, Boolean)
 * constructor makes the full-screen copy that startWindowFullscreen shows.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
