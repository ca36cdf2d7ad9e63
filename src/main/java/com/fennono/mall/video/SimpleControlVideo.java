/*
 * Player view that keeps its bottom controls and start button hidden during playback until the
 * user interacts. A tap toggle or the start of a seek-bar drag sets userInteracted, and the
 * playing and buffering states read it. Returning the UI to the normal state clears it, so each
 * new playback starts with the controls hidden. Preparing, and starting after preparation, hide
 * the controls whatever the flag says, and starting also shows the bottom progress bar.
 */
package com.fennono.mall.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.fennono.mall.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class SimpleControlVideo extends NormalGSYVideoPlayer {

    public boolean userInteracted = false;

    public SimpleControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleControlVideo(Context context) {
        super(context);
    }

    public SimpleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_simple_control_video;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userInteracted = false;
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Without this check, every buffering callback would hide controls the user had just
        // opened.
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }


    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onClickUiToggle() {
        // When fullscreen is locked, a tap only shows the lock button and does not count as
        // interaction, so the controls stay hidden.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // The flag is set before the super call, so any state change made inside the toggle
        // already sees it.
        userInteracted = true;
        super.onClickUiToggle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void touchDoubleUp() {
        ToastUtils.showShort("双击");
        //不需要双击暂停
    }
}
