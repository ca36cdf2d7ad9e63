/*
 * Draws a month grid in which selected days and schemed days both get a filled circle in
 * mSelectedPaint, sized in onPreviewHook. Day numbers are coloured by selection, scheme, today and
 * month. The constructor also prepares two anti-aliased stroke paints 2.2 dp wide, and the class
 * offers dp-to-pixel and percent-to-degree helpers.
 */
package com.fennono.mall.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SingleMonthView extends MonthView {

    public int radius;
    public Paint primaryPaint = new Paint();
    public Paint secondaryPaint = new Paint();

    public SingleMonthView(Context context) {
        super(context);
        primaryPaint.setAntiAlias(true);
        primaryPaint.setStyle(Paint.Style.STROKE);
        primaryPaint.setStrokeWidth(dpToPx(context, 2.2f));
        primaryPaint.setColor(0xBBF54A00);

        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStyle(Paint.Style.STROKE);
        secondaryPaint.setStrokeWidth(dpToPx(context, 2.2f));
        secondaryPaint.setColor(0x900CFCCF);
    }


    @Override
    public void onPreviewHook() {
        // The integer division runs first: a 110-pixel cell gives 110 / 11 = 10, times 4 = 40.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds the result: 2.2 dp at density 3 gives 6.6 + 0.5 =
        // 7.1, which becomes 7 pixels.
        return (int) (dp * scale + 0.5f);
    }

    public static int percentToDegrees(int percent) {
        // Maps a percentage onto a circle: 25 gives 90, and 33 gives 118.8, truncated to 118.
        return (int) (percent * 3.6d);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The scheme and selected states both draw the same filled circle with mSelectedPaint.
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        // Returning false tells the library not to draw the scheme over a selected day.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured within the cell, so the row's y offset is added to it.
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Selected text uses mSelectTextPaint. Otherwise the current day uses mCurDayTextPaint, and
        // in-month days use mSchemeTextPaint when schemed or mCurMonthTextPaint when not. Other days
        // use mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }
}
