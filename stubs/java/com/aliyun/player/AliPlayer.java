/* STAND-IN for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which is not served here: keeps its source, config and listeners, but
   there is no decoder: prepare() reports an error (state error, then onError) and nothing is ever prepared or shown. */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private UrlSource urlSource;
    private VidSts vidSts;
    private boolean autoPlay;
    private SurfaceHolder display;
    private int state = IPlayer.idle;
    private boolean released;

    /**
     * This stub stores these listeners but never calls them, apart from the error and state-change
     * listeners, because nothing is ever prepared or played; the real player calls them as
     * playback goes on, such as onPrepared after a successful prepare() and onCompletion at the
     * end of the media.
     */
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private IPlayer.OnRenderingStartListener onRenderingStartListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnSubtitleDisplayListener onSubtitleDisplayListener;
    private IPlayer.OnTrackChangedListener onTrackChangedListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;
    private IPlayer.OnSnapShotListener onSnapShotListener;

    /** Runs on the main thread after prepare(): opening the source fails, as there is no decoder. */
    private final Runnable failPrepare = new Runnable() {
        @Override
        public void run() {
            if (released) {
                return;
            }
            setState(IPlayer.error);
            if (onErrorListener != null) {
                ErrorInfo info = new ErrorInfo();
                // The stub always reports this one code, whatever the source; the real player
                // gives a code that depends on what failed.
                info.setCode(ErrorCode.ERROR_REQUEST_FAIL);
                info.setMsg(urlSource == null && vidSts == null ? "no data source"
                        : "no video decoder in this build, cannot open "
                        + (urlSource != null ? urlSource.getUri() : "vid " + vidSts.getVid()));
                onErrorListener.onError(info);
            }
        }
    };

    AliPlayer() {
    }

    public void setDataSource(UrlSource source) {
        urlSource = source;
        vidSts = null;
        setState(IPlayer.initalized);
    }

    public void setDataSource(VidSts source) {
        vidSts = source;
        urlSource = null;
        setState(IPlayer.initalized);
    }

    /** Kept; with no decoder nothing ever starts playing. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Asynchronous like the real one: the outcome (here always an error) comes later on the main thread. */
    public void prepare() {
        if (released) {
            return;
        }
        handler.removeCallbacks(failPrepare);
        handler.post(failPrepare);
    }

    public void stop() {
        handler.removeCallbacks(failPrepare);
        if (state != IPlayer.idle) {
            setState(IPlayer.stopped);
        }
    }

    public void release() {
        stop();
        released = true;
        display = null;
        onErrorListener = null;
        onStateChangedListener = null;
    }

    /** The surface a decoded picture would be drawn on. */
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    /** Nothing is ever decoded, so there is nothing to draw again. */
    public void redraw() {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnSubtitleDisplayListener(IPlayer.OnSubtitleDisplayListener l) {
        onSubtitleDisplayListener = l;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
        onTrackChangedListener = l;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnSnapShotListener(IPlayer.OnSnapShotListener l) {
        onSnapShotListener = l;
    }
}
