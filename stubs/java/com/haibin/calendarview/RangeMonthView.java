/* STAND-IN for haibin CalendarView (com.haibin:calendarview), which is not served here: a 6 x 7 grid of one month where taps pick
   a range of days, painted by a subclass through the hooks onDrawScheme/onDrawSelected/onDrawText. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** Draws the scheme mark of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the selection mark of a day in the range; the neighbours tell whether the days before/after are in it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                 boolean isSelectedPre, boolean isSelectedNext);

    /** Draws the text of a day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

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
            int left = (n % 7) * mItemWidth;
            int top = (n / 7) * mItemHeight;
            boolean hasScheme = hasScheme(item);
            boolean isSelected = isInSelectedRange(item);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                boolean pre = rangeEnd != null && item.key() > rangeStart.key();
                boolean next = rangeEnd != null && item.key() < rangeEnd.key();
                drawScheme = onDrawSelected(canvas, item, left, top, hasScheme, pre, next) && hasScheme;
            }
            if (drawScheme) {
                useSchemeColor(item);
                onDrawScheme(canvas, item, left, top, hasScheme);
            }
            onDrawText(canvas, item, left, top, hasScheme, isSelected);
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
        pickRange(item);
    }
}
