/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here: entries drawn as a straight or smooth
   line (setters the stand-in cannot show do nothing; "guess" marks a name the app's code did not settle). */
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private List<Entry> values;
    private final String label;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 1f;      // dp
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private float valueTextSize = 17f; // dp
    private DashPathEffect highlightDash;

    private Mode mode = Mode.LINEAR;

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<Entry>();
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    /** Replaces the entries (setValues). */
    public void setValues(List<Entry> values) {
        this.values = values != null ? values : new ArrayList<Entry>();
    }

    /** After the entries changed (notifyDataSetChanged): nothing is cached per set here, so nothing to redo. */
    public void notifyDataSetChanged() {
    }

    /** Whether entry icons are drawn (setDrawIcons). Entries carry no icons here, so it changes nothing. */
    public void setDrawIcons(boolean enabled) {
    }

    /** Guess (setDrawValues): whether each point's value is written next to it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** Line colour (setColor). */
    public void setColor(int color) {
        this.color = color;
    }

    /** Line width in dp (setLineWidth). */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** Draw a circle at each point (setDrawCircles). */
    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** Leave a hole in each circle (setDrawCircleHole). */
    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Size of the value text in dp (setValueTextSize). */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** Draw the highlight line dashed (enableDashedHighlightLine). */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[] {dp(lineLength), dp(spaceLength)}, phase);
    }

    /** Guess (setDrawFilled): fill the area under the line; off by default, and the stand-in draws no fill, so it changes nothing. */
    public void setDrawFilled(boolean enabled) {
    }

    /** Straight or smooth line (setMode). */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Draws the set into area, which spans minX..maxX and minY..maxY; highlighted (may be null) gets a vertical line. */
    public void draw(Canvas canvas, RectF area, float minX, float maxX, float minY, float maxY, Entry highlighted) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (highlighted != null) {
            paint.setColor(0xFFFFBB73);
            paint.setStrokeWidth(dp(1f));
            paint.setPathEffect(highlightDash);
            paint.setStyle(Paint.Style.STROKE);
            float x = px(highlighted.getX(), area, minX, maxX);
            Path line = new Path();
            line.moveTo(x, area.top);
            line.lineTo(x, area.bottom);
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
        }
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int n = 0; n < values.size(); n++) {
            float x = px(values.get(n).getX(), area, minX, maxX);
            float y = py(values.get(n).getY(), area, minY, maxY);
            if (n == 0) {
                path.moveTo(x, y);
            } else if (mode == Mode.CUBIC_BEZIER) {
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(lineWidth));
        canvas.drawPath(path, paint);

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(color);
        text.setTextSize(dp(valueTextSize));
        text.setTextAlign(Paint.Align.CENTER);
        for (Entry e : values) {
            float x = px(e.getX(), area, minX, maxX);
            float y = py(e.getY(), area, minY, maxY);
            if (drawCircles) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawCircle(x, y, dp(4f), paint);
                if (drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2f), paint);
                }
            }
            if (drawValues) {
                canvas.drawText(label(e.getY()), x, y - dp(6f), text);
            }
        }
    }

    public static float px(float x, RectF area, float minX, float maxX) {
        return maxX > minX ? area.left + (x - minX) / (maxX - minX) * area.width() : area.centerX();
    }

    public static float py(float y, RectF area, float minY, float maxY) {
        return maxY > minY ? area.bottom - (y - minY) / (maxY - minY) * area.height() : area.centerY();
    }

    private static String label(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
