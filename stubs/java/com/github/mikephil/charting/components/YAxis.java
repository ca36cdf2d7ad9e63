/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
   a y axis, drawn at the left (or right) of the plot with its grid lines and labels. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class YAxis extends AxisBase {

    /** Draws the axis for the y range already set by calculate, into the plot area. */
    public void draw(Canvas canvas, RectF area, boolean rightSide) {
        if (!enabled) {
            return;
        }
        float x = rightSide ? area.right : area.left;
        float range = axisMaximum - axisMinimum;
        Paint grid = linePaint(gridColor);
        Paint text = textPaint(rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (float value : labelValues()) {
            float y = area.bottom - (value - axisMinimum) / range * area.height();
            if (drawGridLines && !rightSide) {
                canvas.drawLine(area.left, y, area.right, y, grid);
            }
            if (drawLabels) {
                canvas.drawText(label(value), rightSide ? x + dp(4) : x - dp(4), y - (text.ascent() + text.descent()) / 2, text);
            }
        }
        if (drawAxisLine) {
            canvas.drawLine(x, area.top, x, area.bottom, linePaint(axisLineColor));
        }
    }
}
