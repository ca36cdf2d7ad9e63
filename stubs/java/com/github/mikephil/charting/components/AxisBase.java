/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here: range, lines and labels of an axis. */
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected int axisLineColor = 0xFF808080;
    protected int gridColor = 0xFFCCCCCC;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected float granularity;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected ValueFormatter valueFormatter;
    private boolean customMaximum;
    private boolean customMinimum;
    protected float axisMaximum;
    protected float axisMinimum;

    /** Axis line colour (setAxisLineColor). */
    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** Fixed top of the axis (setAxisMaximum). */
    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** Fixed bottom of the axis (setAxisMinimum). */
    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /** Draw the axis line (setDrawAxisLine). */
    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** Draw grid lines at the labels (setDrawGridLines). */
    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /** Draw the labels (setDrawLabels). */
    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** Smallest step between labels (setGranularity). */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** Grid line colour (setGridColor). */
    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Number of labels; with force, exactly that many, evenly spread (setLabelCount). */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** Turns values into labels (setValueFormatter). */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Sets the axis range from the data, unless setAxisMinimum/setAxisMaximum fixed an end. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = customMinimum ? axisMinimum : dataMin;
        axisMaximum = customMaximum ? axisMaximum : dataMax;
        if (axisMaximum <= axisMinimum) {
            if (!customMaximum) {
                axisMaximum = axisMinimum + 1f;
            } else {
                axisMinimum = axisMaximum - 1f;
            }
        }
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** The values that get a label, between the axis ends. */
    protected List<Float> labelValues() {
        List<Float> values = new ArrayList<>();
        float range = axisMaximum - axisMinimum;
        if (forceLabels) {
            for (int n = 0; n < labelCount; n++) {
                values.add(axisMinimum + n * range / (labelCount - 1));
            }
            return values;
        }
        float step = range / (labelCount - 1);
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        }
        float first = (float) Math.ceil(axisMinimum / step) * step;
        for (float v = first; v <= axisMaximum + step * 1e-3f; v += step) {
            values.add(v);
        }
        return values;
    }

    protected String label(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    protected Paint textPaint(Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp(textSize));
        paint.setTextAlign(align);
        return paint;
    }

    protected Paint linePaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(dp(1f));
        return paint;
    }
}
