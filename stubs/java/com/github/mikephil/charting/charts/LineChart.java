/* STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here: draws its LineData with the x axis and
   left y axis; a touch highlights the nearest entry and shows the marker. No zoom or drag, no legend or description text. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private MarkerView marker;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private Entry highlighted;
    private final RectF area = new RectF();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Scaling is not offered here; kept for the caller only. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Pinch zoom is not offered here; kept for the caller only. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Redraws after the data changed (notifyDataSetChanged). */
    public void notifyDataSetChanged() {
        highlighted = null;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the height is at least 250dp here, while MPAndroidChart asks for only
        // 50dp.
        int minHeight = (int) dp(250);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(minHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(0xFFF7BD33);
            text.setTextSize(dp(12));
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        area.set(getPaddingLeft() + dp(axisLeft.isEnabled() ? 40 : 12), getPaddingTop() + dp(16),
                getWidth() - getPaddingRight() - dp(axisRight.isEnabled() ? 40 : 16), getHeight() - getPaddingBottom() - dp(24));
        if (drawGridBackground) {
            Paint background = new Paint();
            background.setColor(0xFFF0F0F0);
            canvas.drawRect(area, background);
        }
        axisLeft.draw(canvas, area, false);
        axisRight.draw(canvas, area, true);
        xAxis.draw(canvas, area);
        for (int n = 0; n < data.getDataSetCount(); n++) {
            ILineDataSet set = data.getDataSetByIndex(n);
            if (set instanceof LineDataSet) {
                ((LineDataSet) set).draw(canvas, area, xAxis.getAxisMinimum(), xAxis.getAxisMaximum(),
                        axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum(), highlighted);
            }
        }
        if (highlighted != null && marker != null) {
            float x = LineDataSet.px(highlighted.getX(), area, xAxis.getAxisMinimum(), xAxis.getAxisMaximum());
            float y = LineDataSet.py(highlighted.getY(), area, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Drag here only stops the parent from taking the gesture, while MPAndroidChart uses
            // it to pan a zoomed chart.
            if (dragEnabled && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            Entry nearest = nearestEntry(event.getX());
            // Touching the highlighted entry again keeps it highlighted, while MPAndroidChart
            // clears the highlight on a repeated tap.
            if (nearest != highlighted) {
                highlighted = nearest;
                invalidate();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }

    /**
     * The choice rests on horizontal distance alone across all sets, and the earlier entry wins a
     * tie, while MPAndroidChart also weighs the distance to the touch when several data sets share
     * that x.
     */
    private Entry nearestEntry(float touchX) {
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (int n = 0; n < data.getDataSetCount(); n++) {
            ILineDataSet set = data.getDataSetByIndex(n);
            if (!(set instanceof LineDataSet)) {
                continue;
            }
            for (Entry e : ((LineDataSet) set).getValues()) {
                float distance = Math.abs(LineDataSet.px(e.getX(), area, xAxis.getAxisMinimum(), xAxis.getAxisMaximum()) - touchX);
                if (distance < best) {
                    best = distance;
                    nearest = e;
                }
            }
        }
        return nearest;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
