/* STAND-IN for zyyoona7 WheelPicker (com.github.zyyoona7:WheelPicker), which is not served here: year/month/day NumberPicker
   wheels (1900-2100, today preselected) with an optional divider; no 3D wheel effects. */
package com.zyyoona7.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePickerView extends LinearLayout {
    private static final String[] LABELS = {"年", "月", "日"};
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showLabel = true;
    private boolean showDivider;
    private int dividerType;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        Calendar today = Calendar.getInstance();
        yearWheel = addWheel(0, 1900, 2100, today.get(Calendar.YEAR));
        monthWheel = addWheel(1, 1, 12, today.get(Calendar.MONTH) + 1);
        dayWheel = addWheel(2, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearWheel.setOnValueChangedListener(updateDays);
        monthWheel.setOnValueChangedListener(updateDays);
        updateDays();
    }

    private NumberPicker addWheel(final int labelIndex, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                return showLabel ? v + LABELS[labelIndex] : String.valueOf(v);
            }
        });
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH)); // keeps the day within it
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        invalidateWheels();
    }

    /** Text size in px. */
    public void setTextSize(float textSize) {
        // Below Android 10 this call does nothing, because NumberPicker.setTextSize exists only
        // from API 29; the library's wheels draw their own text and take the size on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearWheel.setTextSize(textSize);
            monthWheel.setTextSize(textSize);
            dayWheel.setTextSize(textSize);
        }
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int height = showDivider ? 0 : (int) dividerPaint.getStrokeWidth() * 2; // ours replaces the wheels' own
            yearWheel.setSelectionDividerHeight(height);
            monthWheel.setSelectionDividerHeight(height);
            dayWheel.setSelectionDividerHeight(height);
        }
        invalidate();
    }

    /** 0: the divider spans the whole width; otherwise it only spans the middle of each wheel. */
    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    /** The divider's padding when it wraps the text; the wheels here draw a full-width divider, so it changes nothing. */
    public void setDividerPaddingForWrap(float padding, boolean isDp) {
    }

    /** The space between lines; NumberPicker wheels keep their own spacing, so it changes nothing. */
    public void setLineSpacing(float lineSpacing, boolean isDp) {
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    /** 1 to 12. */
    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void invalidateWheels() {
        yearWheel.invalidate();
        monthWheel.invalidate();
        dayWheel.invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showDivider) {
            return;
        }
        // A NumberPicker shows three rows; the middle one is the selection.
        float top = getHeight() / 3f;
        float bottom = 2 * top;
        if (dividerType == 0) {
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
            return;
        }
        // Any non-zero type insets each wheel's lines by a fifth of its width on both sides,
        // whatever the text's width; the library's wrap type fits the divider to the text instead.
        for (int i = 0; i < getChildCount(); i++) {
            float left = getChildAt(i).getLeft() + getChildAt(i).getWidth() * 0.2f;
            float right = getChildAt(i).getRight() - getChildAt(i).getWidth() * 0.2f;
            canvas.drawLine(left, top, right, top, dividerPaint);
            canvas.drawLine(left, bottom, right, bottom, dividerPaint);
        }
    }
}
