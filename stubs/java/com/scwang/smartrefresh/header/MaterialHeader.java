/* STAND-IN for SmartRefreshHeader 1.x (com.scwang.smartrefresh:SmartRefreshHeader:1.1.x), which is not served here:
   a plain view that draws a progress arc in the scheme colours and spins it while a refresh runs; no Material shadow disc. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The refresh header. The stand-in SmartRefreshLayout puts it above its content, slides it in while the user pulls
 * and calls {@link #setSpinning} while the refresh runs. Unless given an exact height it measures 0 high, so one
 * left outside a refresh layout takes no room.
 */
public class MaterialHeader extends View {

    private static final float SWEEP = 270f;
    private static final float DEGREES_PER_FRAME = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int[] colors = {Color.parseColor("#FF0099CC")};
    private boolean spinning;
    private float angle;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    /** The arc's colours, as colour resource ids; with several, the arc changes colour on each turn. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        if (colorIds.length > 0) {
            int[] resolved = new int[colorIds.length];
            for (int i = 0; i < colorIds.length; i++) {
                resolved[i] = ContextCompat.getColor(getContext(), colorIds[i]);
            }
            colors = resolved;
            invalidate();
        }
        return this;
    }

    /** Starts or stops the spinning arc. */
    public void setSpinning(boolean spinning) {
        this.spinning = spinning;
        if (!spinning) {
            angle = 0f;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        if (radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(colors[(int) (angle / 360f) % colors.length]);
        canvas.drawArc(arc, angle % 360f, SWEEP, false, paint);
        if (spinning) {
            angle = (angle + DEGREES_PER_FRAME) % (360f * colors.length);
            postInvalidateOnAnimation();
        }
    }
}
