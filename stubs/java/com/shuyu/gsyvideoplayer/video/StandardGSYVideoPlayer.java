/* STAND-IN for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served here: a player view with a cover, start
   button, bottom bar, lock button, swipe volume/brightness and window fullscreen; it has no decoder, so starting a URL
   goes to "preparing" and then to the error state (onPlayError), never to playing. */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A player view with a cover, start and lock buttons, a bottom bar, tap and swipe gestures, and a
 * full-screen copy of itself shown over the activity's content. Unlike GSYVideoPlayer's player, it
 * has no decoder. startPlayLogic shows the preparing state and then, on a later turn of the main
 * looper, the error state and onPlayError, where the library would prepare and play the URL.
 * Volume and brightness swipes change the device and window as the library does, but seeking
 * changes nothing.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    /** Set by touchSurfaceMoveFullLogic for the current swipe: seek, volume or brightness. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;

    /** On the small player while its copy is shown in window fullscreen. */
    private StandardGSYVideoPlayer mFullPlayer;
    /** On that full-screen copy: the player it stands in for. */
    private StandardGSYVideoPlayer mSmallPlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Posted when preparing starts: there is no decoder, so preparing fails. */
    private final Runnable mPrepareFailed = new Runnable() {
        @Override
        public void run() {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl);
            }
        }
    };
    private GestureDetector mGestureDetector;
    private float mDownX;
    private int mDownVolume;
    private float mDownBrightness;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /** fullFlag true makes the full-screen copy that startWindowFullscreen shows. */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into the player; 0 builds the default controls. Views it has with the library's ids
     *  (thumb, loading, start, back, layout_bottom, progress, fullscreen, bottom_progressbar, lock_screen) are used,
     *  the missing ones are made. */
    public int getLayoutId() {
        // GSYVideoPlayer's player returns its own layout resource here; only the 0 of this stub
        // makes init build the controls in code.
        return 0;
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mThumbImageViewLayout = find("thumb", ViewGroup.class);
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new FrameLayout(context);
            addView(mThumbImageViewLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mLoadingProgressBar = find("loading", View.class);
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = new ProgressBar(context);
            addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mStartButton = find("start", View.class);
        if (mStartButton == null) {
            mStartButton = icon(context, android.R.drawable.ic_media_play);
            addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        }
        mBackButton = find("back", ImageView.class);
        if (mBackButton == null) {
            mBackButton = icon(context, android.R.drawable.ic_menu_revert);
            addView(mBackButton, new LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START));
        }
        mBottomContainer = find("layout_bottom", ViewGroup.class);
        mProgressBar = find("progress", SeekBar.class);
        mFullscreenButton = find("fullscreen", ImageView.class);
        if (mBottomContainer == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            bottom.setBackgroundColor(0x66000000);
            mBottomContainer = bottom;
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));
        }
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = icon(context, android.R.drawable.ic_menu_crop);
            mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        }
        mBottomProgressBar = find("bottom_progressbar", ProgressBar.class);
        if (mBottomProgressBar == null) {
            mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));
        }
        mLockScreen = find("lock_screen", ImageView.class);
        if (mLockScreen == null) {
            mLockScreen = icon(context, android.R.drawable.ic_partial_secure);
            addView(mLockScreen, new LayoutParams(dp(44), dp(44), Gravity.CENTER_VERTICAL | Gravity.START));
        }
        mStartButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mLockScreen.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        setViewShowState(mBackButton, mIfCurrentIsFullscreen ? VISIBLE : INVISIBLE);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mDownX = e.getX();
                mDownVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
                Activity activity = findActivity(getContext());
                float brightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                mDownBrightness = brightness < 0 ? 0.5f : brightness;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isScreenLocked()) {
                    touchDoubleUp();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || isScreenLocked() || !(mIfCurrentIsFullscreen || mIsTouchWiget) || getHeight() == 0) {
                    return false;
                }
                float deltaX = e2.getX() - e1.getX();
                float deltaY = e2.getY() - e1.getY();
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                // mChangePosition: seeking needs a decoder, so a horizontal swipe moves nothing here.
                if (mChangeVolume) {
                    AudioManager audio = audio();
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mDownVolume + Math.round(-deltaY / getHeight() * max);
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                } else if (mBrightness) {
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY / getHeight()));
                        activity.getWindow().setAttributes(lp);
                    }
                }
                return true;
            }
        });
        changeUiToNormal();
    }

    // ---- set up by GSYVideoOptionBuilder ----

    public void setUp(String url, boolean cacheWithPlay) {
        mUrl = url;
        // In this stub cacheWithPlay is only stored and handed on to a full-screen copy; in
        // GSYVideoPlayer it makes the player cache the stream while playing it.
        mCache = cacheWithPlay;
    }

    /** The cover shown until playback starts. */
    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    // ---- playback ----

    /** Starts preparing the URL; with no decoder here it ends in the error state and onPlayError. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        mHandler.removeCallbacks(mPrepareFailed);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Posting the failure rather than running it at once lets callers see the preparing state
        // first; GSYVideoPlayer instead has a media player prepare the URL, and playback starts
        // when it is ready.
        mHandler.post(mPrepareFailed);
    }

    /** Called once the decoder has prepared the source, which never happens here. */
    protected void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored in this stub, which only flips the state back to playing; GSYVideoPlayer can
     * use it to seek back to the position saved at pause.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Drops the current attempt; the player shows its cover again and keeps its URL. */
    public void release() {
        // This stub only drops the pending failure and resets the UI; GSYVideoPlayer's release
        // also frees the media player behind the view.
        mHandler.removeCallbacks(mPrepareFailed);
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** The player the user sees: the full-screen copy while there is one, else this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // ---- window fullscreen ----

    /**
     * Shows a full-screen copy of this player over the activity's content (hiding the action bar and/or status bar as
     * asked) and returns it; the copy takes over the URL, listeners and state. Returns null without an activity.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mIfCurrentIsFullscreen) {
            return this;
        }
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        Activity activity = findActivity(context);
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = content == null ? null : newFullscreenCopy(activity);
        if (full == null) {
            return null;
        }
        full.mSmallPlayer = this;
        full.setBackgroundColor(Color.BLACK);
        if (actionBar) {
            full.mHidActionBar = setActionBarShown(activity, false);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        mFullPlayer = full;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.takeOverFrom(this);
        return full;
    }

    /** Closes this full-screen copy: the small player takes its state back, bars come back, onQuitFullscreen. */
    public void onBackFullscreen() {
        Activity activity = findActivity(getContext());
        if (activity != null && mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (activity != null && mHidActionBar) {
            setActionBarShown(activity, true);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mSmallPlayer != null) {
            mSmallPlayer.mFullPlayer = null;
            mSmallPlayer.takeOverFrom(this);
            mSmallPlayer = null;
        }
        mHandler.removeCallbacks(mPrepareFailed);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl);
        }
    }

    /** Landscape opens the window fullscreen, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            mFullPlayer.onBackFullscreen();
        }
    }

    private StandardGSYVideoPlayer newFullscreenCopy(Activity activity) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            try {
                StandardGSYVideoPlayer copy = getClass().getConstructor(Context.class).newInstance(activity);
                copy.mIfCurrentIsFullscreen = true;
                copy.setViewShowState(copy.mBackButton, VISIBLE);
                return copy;
            } catch (ReflectiveOperationException e2) {
                Log.w("GSYVideoPlayer", "cannot make a full-screen " + getClass().getName(), e2);
                return null;
            }
        }
    }

    private void takeOverFrom(StandardGSYVideoPlayer from) {
        mUrl = from.mUrl;
        mCache = from.mCache;
        mIsTouchWiget = from.mIsTouchWiget;
        mNeedLockFull = from.mNeedLockFull;
        mVideoAllCallBack = from.mVideoAllCallBack;
        mLockClickListener = from.mLockClickListener;
        from.mHandler.removeCallbacks(from.mPrepareFailed);
        setStateAndUi(from.mCurrentState);
        if (from.mCurrentState == CURRENT_STATE_PREPAREING) {
            mHandler.post(mPrepareFailed);
        }
    }

    private static boolean setActionBarShown(Activity activity, boolean shown) {
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (shown) {
                    bar.show();
                } else {
                    bar.hide();
                }
                return true;
            }
        }
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            if (shown) {
                bar.show();
            } else {
                bar.hide();
            }
            return true;
        }
        return false;
    }

    // ---- UI states (subclasses adjust them) ----

    private void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToNormal();
                break;
            default:
                changeUiToNormal();
                break;
        }
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    /** Playing but waiting for data (never reached here: there is no decoder). */
    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** A single tap: shows or hides the controls; on a locked full-screen player only the lock button. */
    protected void onClickUiToggle() {
        if (isScreenLocked()) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean show = mBottomContainer.getVisibility() != VISIBLE;
        setViewShowState(mBottomContainer, show ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, show || mCurrentState != CURRENT_STATE_PLAYING ? VISIBLE : INVISIBLE);
        setViewShowState(mLockScreen, show && mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        setViewShowState(mBottomProgressBar, !show && mCurrentState == CURRENT_STATE_PLAYING ? VISIBLE : INVISIBLE);
    }

    /** A double tap: same as the start button. */
    protected void touchDoubleUp() {
        clickStartIcon();
    }

    /** Decides what a swipe does: mostly sideways seeks, up/down on the left half brightness, on the right volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (absDeltaX > slop && absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (absDeltaY > slop) {
            if (mDownX < getWidth() * 0.5f) {
                mBrightness = true;
            } else {
                mChangeVolume = true;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChangePosition = false;
            mChangeVolume = false;
            mBrightness = false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton || v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            } else if (v == mFullscreenButton) {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_secure : android.R.drawable.ic_partial_secure);
            if (mLockCurScreen) {
                setViewShowState(mBottomContainer, INVISIBLE);
                setViewShowState(mStartButton, INVISIBLE);
            }
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            default:
                break;
        }
    }

    // The seek bar: with no decoder there is no position to move to.
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Both tracking callbacks are empty in this stub, so dragging the bar moves nothing; in
     * GSYVideoPlayer letting go of the bar seeks the video to the chosen position.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private boolean isScreenLocked() {
        return mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull;
    }

    private AudioManager audio() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private <T extends View> T find(String idName, Class<T> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private ImageView icon(Context context, int drawable) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
