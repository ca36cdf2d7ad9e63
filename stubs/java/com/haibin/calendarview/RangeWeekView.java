/* STAND-IN for haibin CalendarView (com.haibin:calendarview), which is not served here: one row of the week (Sunday first) where
   taps pick a range of days, painted by a subclass through the hooks onDrawScheme/onDrawSelected/onDrawText. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    /** Draws the scheme mark of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the selection mark of a day in the range; the neighbours tell whether the days before/after are in it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                 boolean isSelectedPre, boolean isSelectedNext);

    /** Draws the text of a day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight);
    }

    @Override
    void fillShownItems() {
        Calendar focus = rangeStart != null ? rangeStart : selected;
        year = focus.getYear();
        month = focus.getMonth();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, focus.getDay());
        first.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - first.get(java.util.Calendar.DAY_OF_WEEK));
        fillItems(first, 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillShownItems();
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar item = items.get(n);
            int left = n * mItemWidth;
            boolean hasScheme = hasScheme(item);
            boolean isSelected = isInSelectedRange(item);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                boolean pre = rangeEnd != null && item.key() > rangeStart.key();
                boolean next = rangeEnd != null && item.key() < rangeEnd.key();
                drawScheme = onDrawSelected(canvas, item, left, hasScheme, pre, next) && hasScheme;
            }
            if (drawScheme) {
                useSchemeColor(item);
                onDrawScheme(canvas, item, left, hasScheme);
            }
            onDrawText(canvas, item, left, hasScheme, isSelected);
        }
    }

    @Override
    int itemAt(float x, float y) {
        return Math.min(6, (int) (x / mItemWidth));
    }

    @Override
    void onItemClick(Calendar item) {
        pickRange(item);
    }
}
