package com.fennono.mall.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

    public int radius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        // As in the month view, the value is divided first. A minimum of 108 gives 21 * 2 = 42.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void x(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + q / 2;
        // The week view has no y offset, so the vertical centre is always p / 2.
        int cy = p / 2;
        canvas.drawCircle(cx, cy, radius, h);
    }

    @Override
    public boolean y(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        int cy = p / 2;
        // Selected runs are joined as in the month view. The band spans the full cell, half the
        // cell, or nothing, depending on which neighbours are selected.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - radius, x + q, cy + radius, i);
            } else {
                canvas.drawRect(x, cy - radius, cx, cy + radius, i);
                canvas.drawCircle(cx, cy, radius, i);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - radius, x + q, cy + radius, i);
            }
            canvas.drawCircle(cx, cy, radius, i);
        }
        return false;
    }

    @Override
    public void z(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline is r alone because the week view has only a single row.
        float baselineY = r;
        int cx = x + q / 2;
        // j_3 or b applies only inside the current month, inside the range and when enabled.
        // Otherwise c is used, and l is used for the current day.
        boolean isInRange = d(calendar);
        boolean isEnable = !f(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l :
                    calendar.isCurrentMonth() && isInRange && isEnable ? j_3 : c);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? l : calendar.isCurrentMonth() && isInRange && isEnable ? b : c);
        }
    }
}
