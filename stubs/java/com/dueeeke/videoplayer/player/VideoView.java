/* STAND-IN for DKPlayer (com.github.dueeeke.dkplayer:dkplayer-java), which is not served here: keeps its URL, looping
   flag and controller and goes through the player states, but has no decoder: start() ends in STATE_ERROR, never plays. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/** P is the decoder type; this build has none. */
public class VideoView<P extends AbstractPlayer> extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /** The library's buffering states; with no decoder here they are never entered. */
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /** Scale types for IRenderView.setScaleType: fit inside the view, or fill it and crop. */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private String url;
    private boolean looping;
    private RenderViewFactory renderViewFactory;
    private IRenderView renderView;
    private BaseVideoController controller;
    private int state = STATE_IDLE;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Posted by start(): without a decoder, preparing the source fails. */
    private final Runnable failPrepare = new Runnable() {
        @Override
        public void run() {
            setState(STATE_ERROR);
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        this.renderViewFactory = renderViewFactory;
    }

    /** The controller is laid over the (empty) picture and told every state change. */
    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((android.view.ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(state);
        }
    }

    /** Starts preparing the URL set last; with no decoder here the attempt ends in STATE_ERROR. */
    public void start() {
        if (TextUtils.isEmpty(url) || state == STATE_PREPARING) {
            return;
        }
        if (renderView == null && renderViewFactory != null) {
            renderView = renderViewFactory.createRenderView(getContext());
            addView(renderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                    android.view.Gravity.CENTER));
        }
        setState(STATE_PREPARING);
        handler.post(failPrepare);
    }

    /** Length of the loaded video in ms: 0, as nothing is ever loaded here (no decoder). */
    public long getDuration() {
        return 0;
    }

    /** Playback position in ms: 0, as nothing ever plays here. */
    public long getCurrentPosition() {
        return 0;
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            setState(STATE_PLAYING);
        }
    }

    /** Drops the current attempt and its render view and returns to STATE_IDLE; the URL and settings stay. */
    public void release() {
        handler.removeCallbacks(failPrepare);
        if (renderView != null) {
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (controller != null) {
            controller.setPlayState(newState);
        }
    }
}
