/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
   the x axis, drawn along the bottom (or top) of the plot with its labels. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /** Where the axis goes (setPosition). */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Draws the axis for the x range already set by calculate, into the plot area. */
    public void draw(Canvas canvas, RectF area) {
        if (!enabled) {
            return;
        }
        boolean bottom = position == XAxisPosition.BOTTOM;
        float y = bottom ? area.bottom : area.top;
        float range = axisMaximum - axisMinimum;
        Paint grid = linePaint(gridColor);
        Paint text = textPaint(Paint.Align.CENTER);
        for (float value : labelValues()) {
            float x = area.left + (value - axisMinimum) / range * area.width();
            if (drawGridLines) {
                canvas.drawLine(x, area.top, x, area.bottom, grid);
            }
            if (drawLabels) {
                canvas.drawText(label(value), x, bottom ? y + dp(4) - text.ascent() : y - dp(4), text);
            }
        }
        if (drawAxisLine) {
            canvas.drawLine(area.left, y, area.right, y, linePaint(axisLineColor));
        }
    }
}
