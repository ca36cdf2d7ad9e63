/* STAND-IN for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served here: a player callback with empty defaults to
   override; the stand-in has no decoder, so onPrepared never comes and a start ends in onPlayError. */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** The source is ready and playback starts (never here: there is no decoder). */
    public void onPrepared(String url, Object... objects) {
    }

    /** The source could not be played. */
    public void onPlayError(String url, Object... objects) {
    }

    /** A window-fullscreen player was closed and the small player is back. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
