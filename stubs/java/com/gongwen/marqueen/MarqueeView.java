/* STAND-IN for marqueen (com.gongwen:marqueelibrary:1.1.3), which is not served here:
   a ViewFlipper that shows a MarqueeFactory's item views in turn (every 3 s, sliding up by default); no XML attributes or item clicks. */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;
    private static final long ANIMATION_MS = 1000L;

    private MarqueeFactory<? extends View, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }

    /** Replaces the in and out animations with animation resources. */
    public void setInAndOutAnim(int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }

    /** Shows the factory's item views; later setData calls on the factory refill this view. */
    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        if (this.factory != null && this.factory != factory) {
            this.factory.attach(null);
        }
        this.factory = factory;
        factory.attach(this);
        refill();
    }

    void refill() {
        removeAllViews();
        for (View item : factory.getMarqueeViews()) {
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            addView(item);
        }
    }

    /** Flips only while there is more than one item to show. */
    @Override
    public void showNext() {
        if (getChildCount() > 1) {
            super.showNext();
        }
    }
}
