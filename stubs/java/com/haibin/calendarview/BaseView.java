/* STAND-IN for haibin CalendarView (com.haibin:calendarview), which is not served here: what the month and week views share
   (day sizes and paints the app's subclasses read, the days shown, schemes, taps). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseView extends View {
    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2099;
    private static final int SCHEME_COLOR = 0xFFFF684D;

    /** Width of one day. */
    protected int mItemWidth;
    /** Height of one day. */
    protected int mItemHeight;
    /** Text baseline within a day, from its top. */
    protected float mTextBaseLine;
    /** Text of days in the month shown. */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    /** Text of days outside the month shown. */
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    /** Scheme marks. */
    protected Paint mSchemePaint = fillPaint(SCHEME_COLOR);
    /** Selection marks. */
    protected Paint mSelectedPaint = fillPaint(0xFFFF684D);
    /** Text of days with a scheme. */
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    /** Text of selected days. */
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    /** Text of today. */
    protected Paint mCurDayTextPaint = textPaint(0xFFFF684D);

    CalendarView calendarView; // the host, or null when the view is used alone
    int year;                  // month shown (1-12), or the month of the week shown
    int month;
    Calendar selected;         // single selection
    Calendar rangeStart;       // range selection; rangeEnd is null while only one day is picked
    Calendar rangeEnd;
    Map<String, Calendar> schemes = Collections.emptyMap();
    List<Calendar> items = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[] {mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint}) {
            paint.setTextSize(textSize);
        }
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        selected = today();
        year = selected.getYear();
        month = selected.getMonth();
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called before each drawing, once the day sizes are known. */
    protected void onPreviewHook() {
    }

    /** Whether the day lies within the range the calendar offers. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    /** Whether the day is blocked; no day is blocked here. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int height, int oldw, int oldh) {
        super.onSizeChanged(w, height, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Fills items with {@code count} days from {@code first}, marking today, the month shown and the schemes. */
    void fillItems(java.util.Calendar first, int count) {
        Calendar today = today();
        java.util.Calendar day = (java.util.Calendar) first.clone();
        items.clear();
        for (int n = 0; n < count; n++) {
            Calendar item = of(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH));
            item.currentDay = item.equals(today);
            item.currentMonth = item.getYear() == year && item.getMonth() == month;
            item.copySchemesFrom(schemes.get(item.toString()));
            items.add(item);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    boolean hasScheme(Calendar item) {
        return schemes.containsKey(item.toString());
    }

    /** Gives the scheme paint the day's own colour, if it has one. */
    void useSchemeColor(Calendar item) {
        mSchemePaint.setColor(item.getSchemeColor() != 0 ? item.getSchemeColor() : SCHEME_COLOR);
    }

    boolean isInSelectedRange(Calendar item) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return item.equals(rangeStart);
        }
        return item.key() >= rangeStart.key() && item.key() <= rangeEnd.key();
    }

    /** Range picking: the first tap starts a range, the next one on or after it ends it. */
    void pickRange(Calendar item) {
        if (rangeStart == null || rangeEnd != null || item.key() < rangeStart.key()) {
            rangeStart = item;
            rangeEnd = null;
        } else {
            rangeEnd = item;
        }
        invalidate();
    }

    /** Fills items with the days the view shows now. */
    abstract void fillShownItems();

    /** The index in items of the day at (x, y). */
    abstract int itemAt(float x, float y);

    abstract void onItemClick(Calendar item);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            fillShownItems();
            int index = itemAt(event.getX(), event.getY());
            if (index >= 0 && index < items.size()) {
                Calendar item = items.get(index);
                if (!isInRange(item)) {
                    if (calendarView != null) {
                        calendarView.onOutOfRange(item);
                    }
                } else {
                    onItemClick(item);
                }
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    void setSchemes(Map<String, Calendar> schemes) {
        this.schemes = schemes != null ? schemes : Collections.<String, Calendar>emptyMap();
        invalidate();
    }

    static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        today.currentDay = true;
        return today;
    }
}
