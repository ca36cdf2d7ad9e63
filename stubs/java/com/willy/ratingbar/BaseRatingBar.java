/* STAND-IN for SimpleRatingBar (com.github.ome450901:SimpleRatingBar), which is not served here:
   five drawn stars (whole-star steps) that keep a rating and set it from taps and drags; no drawables or XML attributes. */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five grey stars and paints each one amber up to the rating, clipping the last star's fill
 * to its fraction; touches go through ratingAt, which maps an x position to a whole-star count,
 * and setRating clamps that to 0..5 and tells the listener only when the value really changes.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * The star count and step are fixed here, whereas the library lets them be changed through
     * setNumStars and setStepSize.
     */
    private static final int NUM_STARS = 5;
    private static final float STEP_SIZE = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private float rating;
    private boolean scrollable = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = 24f * getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    /** Sets the rating, kept between 0 and 5; the listener hears of a change with fromUser false. */
    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(NUM_STARS, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    /** Whether dragging across the stars changes the rating (default on); tapping is governed by setClickable. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(Math.round(starSize * NUM_STARS) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.round(starSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || (!isClickable() && !scrollable)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isClickable()) {
                    setRating(ratingAt(event.getX()), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** The rating for a touch at {@code x}: the star under it and all before it, rounded up to a step. */
    private float ratingAt(float x) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        if (cell <= 0f) {
            return rating;
        }
        float raw = (x - getPaddingLeft()) / cell;
        return (float) Math.ceil(raw / STEP_SIZE) * STEP_SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(cell, height) * 0.45f;
        if (radius <= 0f) {
            return;
        }
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            buildStar(cx, cy, radius);
            paint.setColor(Color.parseColor("#FFDDDDDD"));
            canvas.drawPath(star, paint);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.save();
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2f * radius * filled, cy + radius);
                paint.setColor(Color.parseColor("#FFFFB300"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}

