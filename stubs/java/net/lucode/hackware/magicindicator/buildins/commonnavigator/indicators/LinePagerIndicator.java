/* STAND-IN for MagicIndicator (com.github.hackware1993:MagicIndicator), which is not served here:
   draws a (rounded) line under the selected tab and slides it while the pager scrolls; no interpolators or x offset. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole tab (the default). */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the tab's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is {@link #setLineWidth} wide, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final RectF line = new RectF();
    private List<View> titleViews = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private int[] colors = {Color.BLACK};
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3f * getResources().getDisplayMetrics().density;
        lineWidth = 10f * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Distance of the line's bottom edge from the indicator's bottom. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    /** One colour per tab, repeating; blended while the pager scrolls between tabs. */
    public void setColors(int... colors) {
        if (colors.length > 0) {
            this.colors = colors.clone();
            invalidate();
        }
    }

    @Override
    public void onTitleViewsProvide(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        int next = Math.min(position + 1, titleViews.size() - 1);
        float[] from = span(titleViews.get(position));
        float[] to = span(titleViews.get(next));
        float left = from[0] + (to[0] - from[0]) * positionOffset;
        float right = from[1] + (to[1] - from[1]) * positionOffset;
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        paint.setColor((Integer) argb.evaluate(positionOffset,
                colors[position % colors.length], colors[next % colors.length]));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    /** Left and right of the line under {@code title}, by the mode. */
    private float[] span(View title) {
        float centre = title.getLeft() + title.getWidth() / 2f;
        if (mode == MODE_EXACTLY) {
            return new float[]{centre - lineWidth / 2f, centre + lineWidth / 2f};
        }
        if (mode == MODE_WRAP_CONTENT) {
            float width;
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                width = text.getPaint().measureText(String.valueOf(text.getText()));
            } else {
                width = title.getWidth() - title.getPaddingLeft() - title.getPaddingRight();
            }
            return new float[]{centre - width / 2f, centre + width / 2f};
        }
        return new float[]{title.getLeft(), title.getRight()};
    }
}
