package com.fennono.mall.utils.tiktok;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Controller of the full-screen video pages. One VideoView (and this controller in it) is moved from
 * page to page; the page's TikTokView is added as the current component and receives the player
 * states, and a tap on it pauses or resumes. While a video plays, the progress listener is told the
 * duration and position once a second.
 */
public class TikTokController extends BaseVideoController {

    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;
    private TikTokView currentView;
    private int playState = VideoView.STATE_IDLE;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            VideoView<?> videoView = videoView();
            if (progressListener != null && videoView != null) {
                progressListener.onProgress((int) videoView.getDuration(), (int) videoView.getCurrentPosition());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public TikTokController(Context context) {
        super(context);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * A page's TikTokView replaces the previous page's one, which stops receiving states.
     */
    @Override
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component instanceof TikTokView && component != currentView) {
            if (currentView != null) {
                removeControlComponent(currentView);
                currentView.attach(null);
            }
            currentView = (TikTokView) component;
            currentView.attach(this);
        }
        super.addControlComponent(component, isPrivate);
    }

    @Override
    public void setPlayState(int playState) {
        this.playState = playState;
        handler.removeCallbacks(progressTask);
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED) {
            handler.post(progressTask);
        }
        super.setPlayState(playState);
    }

    /** Pauses a playing video and resumes a paused one; other states are left alone. */
    public void togglePlay() {
        VideoView<?> videoView = videoView();
        if (videoView == null) {
            return;
        }
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED) {
            videoView.pause();
        } else if (playState == VideoView.STATE_PAUSED) {
            videoView.resume();
        }
    }

    /** The player this controller was set on (VideoView.setVideoController lays it inside). */
    private VideoView<?> videoView() {
        return getParent() instanceof VideoView ? (VideoView<?>) getParent() : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTask);
    }

    public interface ProgressListener {
        /**
         * @param duration     length of the video in ms
         * @param playPosition current position in ms
         */
        void onProgress(int duration, int playPosition);
    }
}
