/* STAND-IN for haibin CalendarView (com.haibin:calendarview), which is not served here: a 6 x 7 grid of one month (weeks start on
   Sunday) that a subclass paints through the hooks onDrawScheme/onDrawSelected/onDrawText; a tap selects one day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the scheme mark of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection mark of a day; true lets the scheme mark be drawn over it as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the text of a day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 6 * mItemHeight);
    }

    @Override
    void fillShownItems() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - first.get(java.util.Calendar.DAY_OF_WEEK));
        fillItems(first, 42);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillShownItems();
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar item = items.get(n);
            int x = (n % 7) * mItemWidth;
            int y = (n / 7) * mItemHeight;
            boolean hasScheme = hasScheme(item);
            boolean isSelected = item.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, item, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                useSchemeColor(item);
                onDrawScheme(canvas, item, x, y);
            }
            onDrawText(canvas, item, x, y, hasScheme, isSelected);
        }
    }

    @Override
    int itemAt(float x, float y) {
        int column = Math.min(6, (int) (x / mItemWidth));
        int row = (int) (y / mItemHeight);
        return row * 7 + column;
    }

    @Override
    void onItemClick(Calendar item) {
        selected = item;
        if (calendarView != null) {
            calendarView.onDayClicked(item);
        } else if (!item.isCurrentMonth()) {
            showMonth(item.getYear(), item.getMonth());
        }
        invalidate();
    }
}
