/* STAND-IN for haibin CalendarView (com.haibin:calendarview), which is not served here: a week-day bar over a plain month grid
   (no paging animation, no custom views from XML); keeps the scheme days, selects a tapped day and reports month changes. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private final MonthView monthView;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String day : WEEK_DAYS) {
            TextView text = new TextView(context);
            text.setText(day);
            text.setGravity(Gravity.CENTER);
            weekBar.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = new DefaultMonthView(context);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** This year (today's). */
    public int getCurYear() {
        return BaseView.today().getYear();
    }

    /** This month (today's), 1-12. */
    public int getCurMonth() {
        return BaseView.today().getMonth();
    }

    /** Days to mark, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        monthView.setSchemes(schemeDate);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void scrollToPre() {
        int year = monthView.month == 1 ? monthView.year - 1 : monthView.year;
        showMonth(year, monthView.month == 1 ? 12 : monthView.month - 1);
    }

    public void scrollToNext() {
        int year = monthView.month == 12 ? monthView.year + 1 : monthView.year;
        showMonth(year, monthView.month == 12 ? 1 : monthView.month + 1);
    }

    /** Shows this month and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        // The smoothScroll argument is ignored here, and the month is swapped in at once; the
        // library uses the flag to choose whether to animate the page change.
        Calendar today = BaseView.today();
        monthView.selected = today;
        showMonth(today.getYear(), today.getMonth());
        monthView.invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(today, false);
        }
    }

    private void showMonth(int year, int month) {
        if (year < BaseView.MIN_YEAR || year > BaseView.MAX_YEAR || (year == monthView.year && month == monthView.month)) {
            return;
        }
        monthView.showMonth(year, month);
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** A tap on a day: the month view has selected it; a day of another month brings that month. */
    void onDayClicked(Calendar calendar) {
        showMonth(calendar.getYear(), calendar.getMonth());
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    void onOutOfRange(Calendar calendar) {
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarOutOfRange(calendar);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** The grid the calendar shows: a filled circle for the selected day, a dot under days with a scheme. */
    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint text = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : !calendar.isCurrentMonth() ? mOtherMonthTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, text);
        }
    }
}
