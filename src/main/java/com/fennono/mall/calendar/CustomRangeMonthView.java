/*
 * Draws a month grid for range selection. onPreviewHook sizes one radius from the cell, and the
 * scheme is drawn as a ring. Selected days are joined into a band with rounded ends by combining
 * half or full rectangles 2 * radius high with circles. Day numbers choose their paint from
 * selection, scheme, today, month and range state.
 */
package com.fennono.mall.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Holds both the circle radius and the band's half-height; onPreviewHook must set it before
     * the draw callbacks use it.
     */
    public int radius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // The integer division runs first: a 100 by 90 cell gives 90 / 5 = 18, times 2 = 36.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // mSchemePaint is switched to stroke, so onDrawScheme draws the scheme marker as a ring.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // With both neighbours selected the day gets a full-width band. With only the previous one
        // it gets a left half-band ending in a circle, and with only the next one a right
        // half-band plus a circle. With neither it gets a lone circle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - radius, cx, cy + radius, mSelectedPaint);
                canvas.drawCircle(cx, cy, radius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }
        // Returning false tells the library not to draw the scheme over a selected day.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // A schemed or plain day uses mSchemeTextPaint or mCurMonthTextPaint only when it is in the
        // current month, inside the range and enabled. Otherwise it falls back to
        // mOtherMonthTextPaint, with mCurDayTextPaint reserved for the current day.
        boolean isInRange = isInRange(calendar);
        // onCalendarIntercept returns true for a blocked day, so the result is negated here.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }
}
