package com.game.redrain.core.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Lets red packets rain over the whole activity, three a second, one per item, each falling from
 * the top to the bottom in three seconds. The player catches a packet by tapping it. While the
 * rain lasts it takes every touch.
 */
public class RedRainController {

    private static final long RELEASE_INTERVAL_MILLIS = 1000 / 3;
    private static final long FALL_MILLIS = 3000;
    private static final long FRAME_MILLIS = 16;

    /** Told on the main thread. */
    public interface Listener {
        /** One more packet was caught. */
        void onItemDropped();

        /** Every packet has been caught or has fallen out; the rain is over. */
        void onFinished();

        /** release() stopped the rain before it was over. */
        void onTerminated();

        /** The rain was touched, whether a packet was hit or not. */
        void onTouched();

        /** The touch hit this packet; onItemDropped follows. */
        void onCollision(RainSprite sprite);
    }

    private final Activity activity;
    private RainView rainView;
    private Listener listener;

    public RedRainController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the rain after delayMillis, stopping any rain of this controller still running. An
     * empty list finishes at once.
     */
    public void start(int delayMillis, List<RainItem> items, Listener listener) {
        release();
        this.listener = listener;
        rainView = new RainView(activity, new ArrayList<>(items));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(rainView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rainView.postDelayed(rainView.tick, delayMillis);
    }

    /** Stops a running rain (its listener hears onTerminated) and removes it from the screen. */
    public void release() {
        if (rainView != null) {
            removeRain();
            listener.onTerminated();
        }
    }

    private void removeRain() {
        rainView.removeCallbacks(rainView.tick);
        ViewGroup parent = (ViewGroup) rainView.getParent();
        if (parent != null) {
            parent.removeView(rainView);
        }
        rainView = null;
    }

    private void finishRain() {
        removeRain();
        listener.onFinished();
    }

    @SuppressLint("ViewConstructor")
    private class RainView extends View {
        private final List<RainItem> pending;
        private final List<RainSprite> falling = new ArrayList<>();
        private final Random random = new Random();
        private final float spriteWidth = SizeUtils.dp2px(48);
        private long startMillis = -1;
        private int released;

        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                step(SystemClock.uptimeMillis());
            }
        };

        RainView(Context context, List<RainItem> pending) {
            super(context);
            this.pending = pending;
        }

        private void step(long now) {
            if (startMillis < 0) {
                startMillis = now;
            }
            // Releases every packet whose turn has come.
            while (released < pending.size() && now >= startMillis + released * RELEASE_INTERVAL_MILLIS) {
                float left = random.nextFloat() * Math.max(0, getWidth() - spriteWidth);
                falling.add(new RainSprite(pending.get(released), left, spriteWidth, startMillis + released * RELEASE_INTERVAL_MILLIS));
                released++;
            }
            int height = getHeight();
            for (int i = falling.size() - 1; i >= 0; i--) {
                RainSprite sprite = falling.get(i);
                float progress = (now - sprite.getStartMillis()) / (float) FALL_MILLIS;
                if (progress >= 1f) {
                    falling.remove(i);
                } else {
                    sprite.setTop(-sprite.getHeight() + progress * (height + sprite.getHeight()));
                }
            }
            invalidate();
            if (released >= pending.size() && falling.isEmpty()) {
                finishRain();
            } else {
                postDelayed(tick, FRAME_MILLIS);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (RainSprite sprite : falling) {
                sprite.draw(canvas);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listener.onTouched();
                // The packet drawn on top is the one added last.
                for (int i = falling.size() - 1; i >= 0; i--) {
                    RainSprite sprite = falling.get(i);
                    if (sprite.contains(event.getX(), event.getY())) {
                        falling.remove(i);
                        invalidate();
                        listener.onCollision(sprite);
                        listener.onItemDropped();
                        break;
                    }
                }
            }
            return true;
        }
    }
}
