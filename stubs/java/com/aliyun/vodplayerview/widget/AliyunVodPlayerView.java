/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the player view: a surface, a control bar,
   an error tip, swipe brightness/volume, small/full screen and network watching around an AliPlayer. That player has
   no decoder, so a source never plays: each attempt ends in the error tip and OnErrorListener. */
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

import java.util.Collections;
import java.util.Map;

public class AliyunVodPlayerView extends FrameLayout {

    private static final String TAG = "AliyunVodPlayerView";

    /** What was clicked in the view, for OnPlayerViewClickListener. */
    public enum PlayViewType {
        Download
    }

    public enum Theme {
        Blue
    }

    public interface NetConnectedListener {
        /** The network is back after having been lost. */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnTimeExpiredErrorListener {
        /** The VOD play credentials expired. */
        void onTimeExpiredError();
    }

    public interface OnOrientationChangeListener {
        /** isVertical: the view went back to Small. */
        void orientationChange(boolean isVertical, AliyunScreenMode currentScreenMode);
    }

    public interface OnPlayStateBtnClickListener {
        /** playerState: the player's state (IPlayer.idle, ..., IPlayer.error) when the button was pressed. */
        void onPlayBtnClick(int playerState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnScreenBrightnessListener {
        /** brightness 0..255, asked for by a swipe on the left half. */
        void onScreenBrightness(int brightness);
    }

    private final AliPlayer player;
    private final TextView tipView;
    private final ControlView controlView;
    private final GestureDetector gestureDetector;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private int playerState = IPlayer.idle;
    private boolean hasSource;
    private boolean autoPlay;
    private boolean logEnabled;
    private int screenBrightness = 128;
    /** Player volume 0..1 (the decoder-less player makes no sound; the value is kept). */
    private float volume = 1f;
    private float speed = 1f;
    private float downX;
    private int downBrightness;
    private float downVolume;
    private Boolean netConnected;
    private boolean netWatching;

    private IPlayer.OnErrorListener onErrorListener;
    // The listeners for seeking, SEI data, quality switches, the download click and expiring credentials are only
    // kept: those events need a decoder or Aliyun's cloud.
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnSeiDataListener seiDataListener;
    private NetConnectedListener netConnectedListener;
    private OnChangeQualityListener onChangeQualityListener;
    private OnStoppedListener onStoppedListener;
    private OnPlayerViewClickListener onPlayerViewClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnSeekStartListener onSeekStartListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postNetState(true);
        }

        @Override
        public void onLost(Network network) {
            postNetState(false);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                playerState = newState;
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                log("error " + errorInfo.getCode() + ": " + errorInfo.getMsg());
                showErrorTipView(errorInfo.getCode().getValue(), "", "视频无法播放");
                if (onErrorListener != null) {
                    onErrorListener.onError(errorInfo);
                }
            }
        });

        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        tipView.setVisibility(GONE);
        tipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        controlView = new ControlView(context);
        controlView.setOnPlayStateClickListener(new ControlView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                if (onPlayStateBtnClickListener != null) {
                    onPlayStateBtnClickListener.onPlayBtnClick(playerState);
                }
                retry();
            }
        });
        controlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                changeScreenMode(screenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small);
            }
        });
        int barHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downX = e.getX();
                downBrightness = screenBrightness;
                downVolume = volume;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                controlView.setVisibility(controlView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || getHeight() == 0) {
                    return false;
                }
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dy) < Math.abs(e2.getX() - e1.getX())) {
                    // Sideways swipes would seek; with no decoder there is nothing to seek.
                    return false;
                }
                float fraction = -dy / getHeight();
                if (downX < getWidth() / 2f) {
                    int brightness = Math.max(0, Math.min(255, downBrightness + Math.round(fraction * 255)));
                    if (brightness != screenBrightness) {
                        screenBrightness = brightness;
                        if (onScreenBrightnessListener != null) {
                            onScreenBrightnessListener.onScreenBrightness(brightness);
                        }
                    }
                } else {
                    setCurrentVolume(downVolume + fraction);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    // ---- sources ----

    public void setLocalSource(UrlSource source) {
        player.setDataSource(source);
        open();
    }

    public void setVidSts(VidSts vidSts) {
        player.setDataSource(vidSts);
        open();
    }

    private void open() {
        hasSource = true;
        tipView.setVisibility(GONE);
        player.setAutoPlay(autoPlay);
        player.prepare();
    }

    /** Tries the current source again (after an error or a stop). */
    private void retry() {
        if (hasSource && (playerState == IPlayer.error || playerState == IPlayer.stopped)) {
            open();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        player.setAutoPlay(autoPlay);
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    /** Play-while-caching: nothing is ever played here, so nothing is cached. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /** The stand-in's controls have one look. */
    public void setTheme(Theme theme) {
    }

    /** What the player learnt about the prepared source; nothing is ever prepared here, so null. */
    public MediaInfo getCurrentMediaInfo() {
        return null;
    }

    /** The player's timing records; it opens nothing, so there are none. */
    public Map<String, String> getAllDebugInfo() {
        return Collections.emptyMap();
    }

    public void enableNativeLog() {
        logEnabled = true;
    }

    /** Shows the error tip over the picture; tapping it tries the source again. */
    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        tipView.setText(errorMsg + "\n(" + errorCode + ")");
        tipView.setVisibility(VISIBLE);
    }

    // ---- speed, volume, brightness ----

    public void changeSpeed(SpeedValue speedValue) {
        // Only the value is kept here and the player is never told the speed, unlike the demo
        // view, which also sets the new speed on its player.
        speed = speedValue.getSpeed();
    }

    public float getCurrentSpeed() {
        return speed;
    }

    /** 0..1. */
    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    /** 0..255; the screen applies it to its window (see OnScreenBrightnessListener). */
    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    // ---- screen mode ----

    private void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        controlView.setScreenMode(mode);
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(mode == AliyunScreenMode.Small, mode);
        }
    }

    /** Back in full screen returns to small and answers false (handled); any other key answers true. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    // ---- lifecycle ----

    public void onResume() {
        retry();
    }

    public void onStop() {
        if (hasSource) {
            player.stop();
            if (onStoppedListener != null) {
                onStoppedListener.onStop();
            }
        }
    }

    public void onDestroy() {
        stopNetWatching();
        player.release();
        hasSource = false;
    }

    // ---- network ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && !netWatching && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                cm.registerDefaultNetworkCallback(networkCallback);
                netWatching = true;
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot watch the network", e);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopNetWatching();
        super.onDetachedFromWindow();
    }

    private void stopNetWatching() {
        if (!netWatching) {
            return;
        }
        netWatching = false;
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            cm.unregisterNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            Log.w(TAG, "network watch already gone", e);
        }
    }

    /** Network callbacks come on another thread; the listener hears of changes on the main thread. */
    private void postNetState(final boolean connected) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Boolean before = netConnected;
                netConnected = connected;
                if (before == null || before == connected || netConnectedListener == null) {
                    return;
                }
                if (connected) {
                    netConnectedListener.onReNetConnected(true);
                } else {
                    netConnectedListener.onNetUnConnected();
                }
            }
        });
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        player.setOnPreparedListener(l);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        player.setOnCompletionListener(l);
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        player.setOnRenderingStartListener(l);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setSeiDataListener(IPlayer.OnSeiDataListener l) {
        seiDataListener = l;
    }

    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    public void setOnChangeQualityListener(OnChangeQualityListener l) {
        onChangeQualityListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        onStoppedListener = l;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
        onPlayerViewClickListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationChangeListener = l;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        onTimeExpiredErrorListener = l;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        controlView.setOnShowMoreClickListener(l);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        onPlayStateBtnClickListener = l;
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        onSeekStartListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        onScreenBrightnessListener = l;
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
