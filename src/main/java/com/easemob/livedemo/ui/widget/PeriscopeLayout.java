/*
 * addHeart creates an ImageView showing a HeartDrawable in a colour picked at random, adds it at
 * the bottom centre and plays one AnimatorSet on it. The set runs a 300 ms pop-in (alpha and scale
 * from 0.2 to 1) and then the 2500 ms rise from riseAnimator, so one heart lasts about 2.8 s.
 * During the rise, BezierEvaluator turns each frame's fraction into a point on a curve whose end
 * and control points are picked at random for that heart. The update listener then moves the heart
 * to that point and fades it. When the set ends the view is removed, and each call is independent,
 * so several hearts can float at once.
 */
package com.easemob.livedemo.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Random;

/**
 * Floats a heart of a random colour up from the bottom centre along a random curve for each
 * addHeart() call, fading it out on the way; finished hearts are removed.
 */
public class PeriscopeLayout extends RelativeLayout {

    /**
     * Five fixed colours; each heart picks one with equal chance.
     */
    private static final int[] COLORS = {
            Color.parseColor("#FF683F"), Color.parseColor("#FF4D6D"), Color.parseColor("#FFB400"),
            Color.parseColor("#7B61FF"), Color.parseColor("#2EC4B6")
    };

    private final Random random = new Random();
    /**
     * 28 dp is converted to pixels once per layout and serves as both the width and the height of
     * every heart.
     */
    private final int heartSize = SizeUtils.dp2px(28);

    public PeriscopeLayout(Context context) {
        super(context);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        // nextInt(COLORS.length) returns an index from 0 to 4.
        heart.setImageDrawable(new HeartDrawable(COLORS[random.nextInt(COLORS.length)]));
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        // The layout rules put the heart exactly where the rise begins, so setX and setY take over
        // without a jump.
        params.addRule(CENTER_HORIZONTAL, TRUE);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        addView(heart, params);

        // Pops in first, then rises.
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(heart, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet enter = new AnimatorSet();
        enter.setDuration(300);
        enter.setInterpolator(new LinearInterpolator());
        enter.playTogether(alphaIn, scaleX, scaleY);

        AnimatorSet all = new AnimatorSet();
        // The rise starts only after the pop-in has finished.
        all.playSequentially(enter, riseAnimator(heart));
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each heart removes itself, so views do not pile up in the layout.
                removeView(heart);
            }
        });
        all.start();
    }

    /**
     * A cubic Bezier from the bottom centre to a random point at the top, through two random
     * control points, fading out as it goes.
     */
    private ValueAnimator riseAnimator(final View heart) {
        // Before layout the size is 0. Using at least heartSize keeps every coordinate
        // non-negative and every nextInt bound above zero.
        int width = Math.max(getWidth(), heartSize);
        int height = Math.max(getHeight(), heartSize);
        // The start matches the laid-out position: the horizontal centre, with the top of the
        // heart one heart-height above the bottom.
        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        // nextInt(0) would throw, so the bound is kept at least 1 when the width equals heartSize.
        // The end x stays within [0, width - heartSize), keeping the heart inside the layout.
        PointF end = new PointF(random.nextInt(Math.max(1, width - heartSize)), 0);
        // The first control point lies in the lower half and the second in the upper half. For a
        // height of 1000, control1.y is in 500..999 and control2.y is in 0..499, which gives an
        // S-shaped drift.
        PointF control1 = new PointF(random.nextInt(width), random.nextInt(Math.max(1, height / 2)) + height / 2f);
        PointF control2 = new PointF(random.nextInt(width), random.nextInt(Math.max(1, height / 2)));
        // The control points are fixed per heart, while start and end reach the evaluator through
        // ofObject.
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        animator.setDuration(2500);
        // The heart moves slowly at the start and end of the path and fastest in the middle.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                heart.setX(point.x);
                heart.setY(point.y);
                // Opacity falls from 1 to 0 as the fraction rises, for example 0.75 at a fraction
                // of 0.25. The pop-in ends at 1, so the fade starts without a jump.
                heart.setAlpha(1f - animation.getAnimatedFraction());
            }
        });
        return animator;
    }

    private static class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF control1;
        private final PointF control2;

        BezierEvaluator(PointF control1, PointF control2) {
            this.control1 = control1;
            this.control2 = control2;
        }

        @Override
        public PointF evaluate(float t, PointF start, PointF end) {
            float u = 1 - t;
            // This is the cubic Bezier formula. t = 0 gives start and t = 1 gives end. At t = 0.5
            // the weights are 1/8, 3/8, 3/8 and 1/8. A new PointF is returned on each frame.
            float x = u * u * u * start.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * end.y;
            return new PointF(x, y);
        }
    }

    /** A filled heart in one colour, scaled to its bounds. */
    private static class HeartDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // The path is built only here, so the heart has no shape until its bounds are set.
            float w = bounds.width();
            float h = bounds.height();
            float left = bounds.left;
            float top = bounds.top;
            path.reset();
            // Both halves run from the top notch at (w/2, 0.3h) to the tip at (w/2, 0.95h). For
            // 100 × 100 bounds that is (50, 30) to (50, 95). The control points reach past the
            // bounds to make the lobes round.
            path.moveTo(left + w / 2, top + h * 0.3f);
            path.cubicTo(left + w * 0.15f, top - h * 0.1f, left - w * 0.25f, top + h * 0.6f, left + w / 2, top + h * 0.95f);
            // The right half starts its own subpath with mirrored control x values (0.85 for 0.15,
            // 1.25 for -0.25). Under FILL each half is closed and filled separately.
            path.moveTo(left + w / 2, top + h * 0.3f);
            path.cubicTo(left + w * 0.85f, top - h * 0.1f, left + w * 1.25f, top + h * 0.6f, left + w / 2, top + h * 0.95f);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // This is the drawable's own alpha. It is separate from the view alpha that the
            // animators change.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the heart leaves the corners of its bounds uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
