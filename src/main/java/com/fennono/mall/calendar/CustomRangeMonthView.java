package com.fennono.mall.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {

    public int radius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        // Integer division runs before the multiply. A minimum of 108 gives 21 * 2 = 42, and 12
        // gives 2 * 2 = 4.
        radius = Math.min(q, p) / 5 * 2;
        // h is switched to stroke, so x draws the scheme marker as a ring.
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        canvas.drawCircle(cx, cy, radius, h);
    }

    @Override
    public boolean y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        // Neighbouring selections are joined with a band 2 * radius tall. With both neighbours it
        // spans the full cell. With one neighbour it covers that half and ends in a circle. With
        // none, only the circle is drawn.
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
    public void z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + r;
        int cx = x + q / 2;
        // A schemed or plain day uses j_3 or b only when it is in the current month, inside the
        // range and enabled. Otherwise it falls back to c, with l reserved for the current day.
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
