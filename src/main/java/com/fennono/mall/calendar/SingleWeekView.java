/*
 * Draws a one-row week strip in which each day's scheme string is read as a percentage and drawn
 * as a two-colour ring. progressPaint covers the completed part clockwise from the top, and
 * backgroundPaint covers the rest. A selected day gets a filled circle, and day numbers use the
 * same paint choice as the month view. The radius is set in onPreviewHook.
 */
package com.fennono.mall.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SingleWeekView extends WeekView {

    public int radius;
    public Paint progressPaint = new Paint();
    public Paint backgroundPaint = new Paint();

    public SingleWeekView(Context context) {
        super(context);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(dpToPx(context, 2.2f));
        progressPaint.setColor(0xBBF54A00);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(dpToPx(context, 2.2f));
        backgroundPaint.setColor(0x900CFCCF);
    }


    @Override
    public void onPreviewHook() {
        // Same sizing as the month view: a 110-pixel cell gives a radius of 40.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel.
        return (int) (dp * scale + 0.5f);
    }

    public static int percentToDegrees(int percent) {
        return (int) (percent * 3.6d);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // If the scheme is not an integer, parseInt throws NumberFormatException while the view is
        // drawing.
        int progress =
                Integer.parseInt(calendar.getScheme());
        progress =percentToDegrees(progress);
        // An angle of -90 is the top of the circle and the sweep runs clockwise; a scheme of "25"
        // sweeps 90 degrees, ending at the right-hand point.
        canvas.drawArc(new RectF(cx-radius,cy-radius,cx+radius,cy+radius),
                -90, progress, false, progressPaint);

        // The second arc starts where the first one ends: at 25 percent it starts at 0 and sweeps
        // 270 degrees, which closes the ring.
        canvas.drawArc(new RectF(cx-radius,cy-radius,cx+radius,cy+radius),
                progress-90, 360-progress, false, backgroundPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Selection draws a filled circle with mSelectedPaint, independent of the progress ring.
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        // Returning false tells the library to skip onDrawScheme for a selected day, so no
        // progress ring is drawn over the circle.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Text paint follows the month view: mSelectTextPaint when selected, mCurDayTextPaint for the
        // current day, mSchemeTextPaint or mCurMonthTextPaint in the current month, and
        // mOtherMonthTextPaint otherwise.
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
